package unnamed;

/** An interaction source: whether its clickables are pressed now. */
public final class ScopeState {
    public final MutableValue<Boolean> pressed = new MutableValue<>(false);
}
