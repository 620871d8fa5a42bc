package unnamed;

public final class StateHolder {
    public final StateSource source;
    public final PinCallback counter;

    public StateHolder(StateSource source) {
        this.source = source;
        // Each holder starts its own counter at 0. The source is stored as given.
        counter = new PinCallback(0);
    }
}
