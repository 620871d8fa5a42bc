package unnamed;

public final class ShapeDefaults {
    /** The standard easing. */
    public static final Object STANDARD = new Object();
    /** The linear easing. */
    public static final Object DEFAULT = new Object();
}
