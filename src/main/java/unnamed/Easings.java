package unnamed;

public final class Easings {
    /** The standard easing. */
    public static final Object STANDARD = new Object();
    /** The linear easing. */
    public static final Object LINEAR = new Object();
}
