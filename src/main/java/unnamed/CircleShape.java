package unnamed;

public final class CircleShape {
    /** A circle: corners of half the shorter side. */
    public static final ClipShape shape = new ClipShape(0f, 50);
}
