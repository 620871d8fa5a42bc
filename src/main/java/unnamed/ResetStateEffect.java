package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 7, the tap gesture's disposable effect that clears the pending press: not supported here, it throws. */
public final class ResetStateEffect implements Function1<Object, Object> {
    public ResetStateEffect(MutableValue pending, InteractionState interaction, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("ResetStateEffect");
    }
}
