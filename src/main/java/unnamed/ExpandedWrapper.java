package unnamed;

/** A composition's coroutine scope as the tap gesture holds it. */
public final class ExpandedWrapper {
    public final EffectScope scope;

    public ExpandedWrapper(EffectScope scope) {
        this.scope = scope;
    }
}
