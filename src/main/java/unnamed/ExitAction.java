package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: leaves the remove flow untouched (closes it and drops its message). */
public final class ExitAction implements Function0<Object> {
    private final MutableValue open;
    private final MutableValue message;
    private final byte kind;

    public ExitAction(MutableValue open, MutableValue message, byte kind) {
        this.open = open;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(false);
        message.setValue("");
        return Unit.INSTANCE;
    }
}
