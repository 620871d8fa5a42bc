package unnamed;

public final class CloseQuietly {
    /** padding(horizontal, vertical) in dp. */
    public static jg1 padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiModifier.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static jg1 padding(UiModifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static jg1 padding(UiModifier modifier, ContentPadding p) {
        return modifier.then(new UiModifier.Padding(p.start, p.top, p.end, p.bottom));
    }

    public static jg1 paddingHV(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static jg1 paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); bit 0 / bit 1 of defaults leave one at 0. */
    public static jg1 paddingVertical(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static jg1 verticalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingVertical(modifier, horizontal, vertical, defaults);
    }

    public static jg1 clipTo(UiModifier modifier, ClipShape shape) {
        return modifier.then(new UiModifier.Background(0L, shape, 0f, true));
    }
}
