package unnamed;

import kotlin.Unit;

/** Kind 0: runs the setup action; a failure goes to onResult. */
public final class PairingAction implements ActionTask {
    private final FailureCallback onResult;
    private final ActionTask action;
    private final byte kind;

    public PairingAction(FailureCallback onResult, ActionTask action, byte kind) {
        this.onResult = onResult;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object create() {
        try {
            action.invoke();
        } catch (Throwable t) {
            onResult.invoke(t.getMessage());
        }
        return Unit.INSTANCE;
    }
}
