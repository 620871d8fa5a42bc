package unnamed;

/** A pointer's position at one event, packed as x and y floats. */
public final class PointerSample {
    public long position;
}
