package unnamed;

/**
 * A boxed unsigned long: the 64-bit pattern in value.
 */
public class BoxedULong {
    public final long value;

    public BoxedULong(long value) {
        this.value = value;
    }
}
