package unnamed;

public final class ProgressIndicator {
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
}
