package unnamed;

public final class CloseQuietly {
    /** padding(horizontal, vertical) in dp. */
    public static jg1 padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiModifier.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static jg1 clipTo(UiModifier modifier, ClipShape shape) {
        return modifier.then(new UiModifier.Background(0L, shape, 0f, true));
    }
}
