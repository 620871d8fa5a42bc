package unnamed;

/** The theme under another name. */
public class Typography extends ThemeValues {
    Typography(boolean dark) {
        super(dark);
    }
}
