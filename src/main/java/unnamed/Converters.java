package unnamed;

public final class Converters {
    /** The Dp vector converter; animations snap, so nothing converts. */
    public static final Object dpConverter = DpValue.class;
}
