package unnamed;

public final class CloseQuietly {
    /** padding(horizontal, vertical) in dp. */
    public static ElementAdapter padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiModifier.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static ElementAdapter padding(UiModifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static ElementAdapter padding(UiModifier modifier, ContentPadding p) {
        return modifier.then(new UiModifier.Padding(p.start, p.top, p.end, p.bottom));
    }

    public static ElementAdapter paddingHV(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static ElementAdapter paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); bit 0 / bit 1 of defaults leave one at 0. */
    public static ElementAdapter paddingVertical(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static ElementAdapter verticalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingVertical(modifier, horizontal, vertical, defaults);
    }

    public static ElementAdapter clipTo(UiModifier modifier, ClipShape shape) {
        return modifier.then(new UiModifier.Background(0L, shape, 0f, true));
    }

    /** Material HorizontalDivider: a full-width line of thickness dp (1 when 0) in color (the theme's outline variant when unset). */
    public static void divider(UiModifier modifier, float thickness, long color, ComposerBlock composer, int changed, int defaults) {
        long c = (defaults & 4) != 0 || !Widgets.set(color) ? ColorScheme.of(composer).outlineVariant : color;
        float dp = (defaults & 2) != 0 || thickness <= 0 ? 1f : thickness;
        LayoutItem.emit(composer, StackPolicy.DEFAULT, Widgets.fill(modifier, 1f).then(new UiModifier.Size(Float.NaN, Float.NaN, dp, dp, Float.NaN, Float.NaN))
                .then(Widgets.fillIn(c, 0f)), null);
    }

    public static void horizontalDivider(UiModifier modifier, float thickness, long color, ComposerBlock composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void spacer(UiModifier modifier, float thickness, long color, ComposerBlock composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Material VerticalDivider: a 1 dp line filling the height it is given. */
    public static void verticalDivider(UiModifier modifier, float thickness, long color, ComposerBlock composer, int changed) {
        float dp = thickness <= 0 ? 1f : thickness;
        LayoutItem.emit(composer, StackPolicy.DEFAULT, Widgets.or(modifier).then(new UiModifier.Size(dp, dp, Float.NaN, Float.NaN, Float.NaN, 1f))
                .then(Widgets.fillIn(Widgets.set(color) ? color : ColorScheme.of(composer).outlineVariant, 0f)), null);
    }

    /** Closes after a block: with a cause, a close failure is added to it as suppressed. */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static ElementAdapter paddingAll(UiModifier modifier, float all) {
        return padding(modifier, all);
    }

    /** padding(start, top, end, bottom); defaults is the caller's mask of parameters left at 0. */
    public static ElementAdapter paddingFull(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new UiModifier.Padding(start, top, end, bottom));
    }

    /** The app update card's button label. */
    public static final Content updateLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.update);

    /** Closes c after a block that ended with cause (null when it ended normally). */
    public static void closeFinally(AutoCloseable c, Throwable cause) throws Exception {
        if (c == null) return;
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
