package unnamed;

public class TextStyleSpec extends TextStyle {
    public TextStyleSpec(float fontSize, long color, int fontWeight, float lineHeight) {
        super(fontSize, color, fontWeight, lineHeight);
    }
}
