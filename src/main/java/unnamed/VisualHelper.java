package unnamed;

public final class VisualHelper {
    /** The backup card's button: it opens the backup in the messaging app (ForwardingSubscriber kind 1). */
    public static final Content backupButtonLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.bk_open);

    public static ElementAdapter padding(UiModifier modifier, ContentPadding padding) {
        return CloseQuietly.padding(modifier, padding);
    }

    public static ElementAdapter symmetricPadding(UiModifier modifier, float horizontal, float vertical) {
        return CloseQuietly.padding(modifier, horizontal, vertical);
    }
}
