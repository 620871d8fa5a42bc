package unnamed;

public final class VisualHelper {
    /** Placeholder: the backup button's label; owned by the backup issue. */
    public static final Content backupButtonLabel = new Content(0, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
        throw new UnsupportedOperationException("VisualHelper.backupButtonLabel");
    });

    public static jg1 padding(UiModifier modifier, ContentPadding padding) {
        return CloseQuietly.padding(modifier, padding);
    }

    public static jg1 symmetricPadding(UiModifier modifier, float horizontal, float vertical) {
        return CloseQuietly.padding(modifier, horizontal, vertical);
    }
}
