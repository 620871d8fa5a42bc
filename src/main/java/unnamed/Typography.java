package unnamed;

/** The theme under another name. */
public class Typography extends ThemeValues {
    /** The light theme's values. */
    public Typography() {
        this(false);
    }

    Typography(boolean dark) {
        super(dark);
    }
}
