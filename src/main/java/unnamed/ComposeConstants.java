package unnamed;

/** The value a slot holds before anything is remembered in it. */
public final class ComposeConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 0);
}
