package unnamed;

/** A text foreground style: a packed colour, or a brush source, with its alpha. */
public interface TextStyleValue {
    long getValue();

    Source getSource();

    float getAlpha();
}
