package unnamed;

import kotlin.jvm.functions.Function0;

/** A settings row's tap: hands the callback the key of the detail pane to show (kinds 3 devices, 4 connection, 5 PIN, 6 about). */
public final class CallbackAdapter implements Function0<Object> {
    private final FailureCallback callback;
    private final byte kind;

    public CallbackAdapter(FailureCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(kind == 3 ? "devices" : kind == 4 ? "connection" : kind == 5 ? "pin" : "about");
    }
}
