package unnamed;

/** Text with its styling. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
