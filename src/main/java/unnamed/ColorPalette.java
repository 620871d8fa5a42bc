package unnamed;

/** The theme under another name. */
public class ColorPalette extends TypographySpec {
    /** The colour of detail rows' values. */
    public static final long DETAIL = ColorScheme.color(0xFF49454F);
    ColorPalette(boolean dark) {
        super(dark);
    }
}
