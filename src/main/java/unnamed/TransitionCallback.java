package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/** Transition's derived values: kind 0 whether it must step, else its duration. */
public final class TransitionCallback implements Function0<Object> {
    public final Transition transition;
    public final byte kind;

    public TransitionCallback(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Transition t = transition;
        if (kind == 0) {
            return !Objects.equals(t.targetState.getValue(), t.getCurrentState()) || t.startTime.getLong() != Long.MIN_VALUE;
        }
        return t.getDuration();
    }
}
