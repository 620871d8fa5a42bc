package unnamed;

/** A theme token spec of the given mode. */
public final class PinLockCallbackSpec {
    public final byte mode;

    public PinLockCallbackSpec(byte mode) {
        this.mode = mode;
    }
}
