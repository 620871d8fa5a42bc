package unnamed;

/** A visual transformation of a field's text. */
public interface TextTransformer {
    TextHolder transform(StyledText text);
}
