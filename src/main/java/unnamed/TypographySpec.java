package unnamed;

/** The theme under another name. */
public class TypographySpec extends Typography {
    TypographySpec(boolean dark) {
        super(dark);
    }
}
