package unnamed;

/** The theme under another name. */
public class ColorPalette extends TypographySpec {
    ColorPalette(boolean dark) {
        super(dark);
    }
}
