package unnamed;

/** The axis a layout or scroll runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
