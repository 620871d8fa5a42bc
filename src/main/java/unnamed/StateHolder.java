/*
 * Pairs a StateSource with its own integer state that starts at zero.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;
    public final IntState counter;

    public StateHolder(StateSource source) {
        this.source = source;
        counter = new IntState(0);
    }
}
