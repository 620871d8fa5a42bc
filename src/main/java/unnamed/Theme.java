package unnamed;

/** The theme as made, light or dark; the screens' other names for it are its supertypes. */
public final class Theme extends ColorPalette {
    static final Theme LIGHT = new Theme(false), DARK = new Theme(true);

    private Theme(boolean dark) {
        super(dark);
    }
}
