package unnamed;

/** A text style as made; the screens' other names for it are its supertypes. */
public final class TextAppearance extends TextStyleSpec {
    public TextAppearance(float fontSize, long color, int fontWeight, float lineHeight) {
        super(fontSize, color, fontWeight, lineHeight);
    }
}
