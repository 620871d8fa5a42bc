package unnamed;

import kotlin.Unit;

public final class ProgressIndicator {
    /** The "My code" card's animation progress, remembered. */
    public static MotionProgress getProgress(ComposerBlock composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MotionProgress();
            composer.updateRememberedValue(slot);
        }
        return (MotionProgress) slot;
    }

    /** rememberScrollState. */
    public static ScrollState rememberState(ComposerBlock composer) {
        return RememberUtil.rememberScroll(composer);
    }

    public static void label(String text, long bg, long fg, long border, ComposerBlock composer, int changed) {
        StatusWidgets.badge(text, bg, fg, border, composer, changed);
    }

    /** A label over its value, the value in color when set. */
    public static void detailRow(String label, String value, long color, ComposerBlock composer, int changed, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.column(composer, null, 2f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.text(composer, label, t.onSurfaceVariant, t.bodySmall);
            Widgets.text(composer, value == null ? "" : value, color, t.bodyMedium);
            return Unit.INSTANCE;
        });
    }

    /** A drawable res on a circle of size dp: the circle in bg, the drawable in fg (the theme's tonal pair when unset). */
    public static void icon(int res, float size, long bg, long fg, ComposerBlock composer, int changed, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = new UiModifier.Size(size, size, size, size, Float.NaN, Float.NaN)
                .then(new UiModifier.Background(Widgets.set(bg) ? bg : t.secondaryContainer, new ClipShape(0f, 50), 0f, false));
        ImageSource painter = ContentImages.painter(res, composer, 0);
        Widgets.box(composer, m, Widgets.CENTER, (c1, f1) -> {
            float inner = size * 0.6f;
            TextComposables.icon(painter, null, new UiModifier.Size(inner, inner, inner, inner, Float.NaN, Float.NaN), Widgets.set(fg) ? fg : t.onSecondaryContainer, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
