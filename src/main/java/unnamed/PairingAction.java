package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 0: runs the setup action; a failure goes to onResult. */
public final class PairingAction implements Function0<Object> {
    private final Function1 onResult;
    private final Function0 action;
    private final byte kind;

    public PairingAction(Function1 onResult, Function0 action, byte kind) {
        this.onResult = onResult;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.invoke();
        } catch (Throwable t) {
            onResult.invoke(t.getMessage());
        }
        return Unit.INSTANCE;
    }
}
