package unnamed;

/** mutableIntStateOf under another name; see IntState. */
public final class IntHolder extends IntState {
    public IntHolder(int value) {
        super(value);
    }
}
