package unnamed;

/** The value a slot holds before anything is remembered in it, under each of its names. */
public final class ComposeConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 0);
    public static final EmptyMarker empty = EMPTY;
}
