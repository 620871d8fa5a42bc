package unnamed;

/** A composition's coroutine scope as the tap gesture holds it. */
public final class RememberedScope {
    public final EffectScope scope;

    public RememberedScope(EffectScope scope) {
        this.scope = scope;
    }
}
