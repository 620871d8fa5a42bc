package unnamed;

public final class VisualHelper {
    public static jg1 padding(UiModifier modifier, ContentPadding padding) {
        return CloseQuietly.padding(modifier, padding);
    }

    public static jg1 symmetricPadding(UiModifier modifier, float horizontal, float vertical) {
        return CloseQuietly.padding(modifier, horizontal, vertical);
    }
}
