package unnamed;

/** The theme as made, light or dark; the screens' other names for it are its supertypes. */
public final class bt extends ColorPalette {
    static final bt LIGHT = new bt(false), DARK = new bt(true);

    private bt(boolean dark) {
        super(dark);
    }
}
