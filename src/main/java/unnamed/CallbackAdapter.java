package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A settings row's tap: hands the callback the key of the detail pane to show (kinds 3 devices, 4 connection, 5 PIN, 6 about). */
public final class CallbackAdapter implements Function0<Object> {
    private final Function1 callback;
    private final byte kind;

    public CallbackAdapter(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(kind == 3 ? "devices" : kind == 4 ? "connection" : kind == 5 ? "pin" : "about");
    }
}
