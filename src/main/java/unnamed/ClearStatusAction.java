package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: an edit of the team space's business address clears the last action's error. */
public final class ClearStatusAction implements Function1 {
    private final MutableValue status;
    private final MutableValue statusSetter;
    private final byte kind;

    public ClearStatusAction(MutableValue status, MutableValue statusSetter, byte kind) {
        this.status = status;
        this.statusSetter = statusSetter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        status.setValue("");
        return Unit.INSTANCE;
    }
}
