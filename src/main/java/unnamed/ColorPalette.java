package unnamed;

/** The theme under another name. */
public class ColorPalette extends Typography {
    /** The colour of detail rows' values. */
    public static final long DETAIL = ColorScheme.color(0xFF49454F);
    ColorPalette(boolean dark) {
        super(dark);
    }
}
