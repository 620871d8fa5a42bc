package unnamed;

/** A transformed text. */
public final class TextHolder {
    public final StyledText styled;

    public TextHolder(StyledText styled) {
        this.styled = styled;
    }
}
