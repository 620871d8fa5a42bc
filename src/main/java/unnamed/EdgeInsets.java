package unnamed;

public final class EdgeInsets {
    /** CircleShape. */
    public static final ClipShape shape = new ClipShape(0f, 50);
}
