package unnamed;

/** mutableIntStateOf under another name; see PinCallback. */
public final class IntHolder extends PinCallback {
    public IntHolder(int value) {
        super(value);
    }
}
