package unnamed;

/** The font parts of a span style: family, weight, style and synthesis (each may be null). */
public final class SpanStyleSpec {
    public final FontFamily fontFamily;
    public final TextWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesis fontSynthesis;

    public SpanStyleSpec(FontFamily fontFamily, TextWeight fontWeight, FontStyleValue fontStyle, FontSynthesis fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
