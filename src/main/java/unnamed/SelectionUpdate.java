package unnamed;

/** A text field's value (TextFieldValue): the text, the selection packed as start << 32 | end, and the composition. */
public final class SelectionUpdate {
    public final Text text;
    public final long packedRange;
    public final Object composition;

    public SelectionUpdate(Text text, long packedRange, Object composition) {
        this.text = text;
        this.packedRange = packedRange;
        this.composition = composition;
    }

    /** The text with its styles (AnnotatedString). */
    public static final class Text {
        public String text;
    }
}
