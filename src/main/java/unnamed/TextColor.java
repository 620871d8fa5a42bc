package unnamed;

/** The text style under the name most screens give it. */
public class TextColor extends TextStyle {
    public TextColor(float fontSize, long color, int fontWeight, float lineHeight) {
        super(fontSize, color, fontWeight, lineHeight);
    }
}
