package unnamed;

/** A text style: size and line height in sp (0: unset), colour packed as the code packs it (16: unset), weight 100..900 (0: unset). */
public class TextStyle {
    public final float fontSize;
    public final long color;
    public final int fontWeight;
    public final float lineHeight;

    public TextStyle(float fontSize, long color, int fontWeight, float lineHeight) {
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
