package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads a transition's state: kind 0 its target state, kind 1 its segment. */
public final class TransitionStateReader implements Function0<Object> {
    public final Transition transition;
    public final byte kind;

    public TransitionStateReader(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? transition.targetState.getValue() : transition.getSegment();
    }
}
