package unnamed;

/**
 * A boxed unsigned long, named for the sizes the converters add up.
 */
public final class SizedEntry extends BoxedULong {
    public SizedEntry(long value) {
        super(value);
    }
}
