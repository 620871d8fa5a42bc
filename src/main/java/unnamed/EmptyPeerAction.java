package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: an edit of the team space's business address clears the last action's error. */
public final class EmptyPeerAction implements Function1<Object, Object> {
    private final MutableValue status;
    private final MutableValue statusSetter;
    private final byte kind;

    public EmptyPeerAction(MutableValue status, MutableValue statusSetter, byte kind) {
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
