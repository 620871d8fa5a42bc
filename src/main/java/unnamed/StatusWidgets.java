package unnamed;

import kotlin.Unit;

/** Cards and status pieces: a titled section card, a badge, a label/value row. */
public final class StatusWidgets {
    /** A card (containerColor, or the theme's container when unset) holding a column: the title when given, then content. */
    public static void section(String title, long containerColor, boolean flag, Object content, ComposerBlock composer, int changed, int defaults) {
        card(null, title, containerColor, content, composer);
    }

    static void card(UiModifier modifier, String title, long color, Object content, ComposerBlock c) {
        ColorScheme t = ColorScheme.of(c);
        // The content colour follows the container, as Material's contentColorFor does.
        long fg = color == t.primary ? t.onPrimary : color == t.secondaryContainer ? t.onSecondaryContainer
                : color == t.surfaceVariant ? t.onSurfaceVariant : t.onSurface;
        UiModifier m = Widgets.fill(modifier, 1f).then(Widgets.fillIn(Widgets.set(color) ? color : t.surfaceContainerHigh, 12f)).then(Widgets.pad(16f, 16f));
        Widgets.column(c, m, 8f, LayoutConstants.TOP_START, (c1, f1) -> {
            if (title != null) Widgets.text(c, title, 16L, t.titleMedium);
            Widgets.slot(c, content, true, fg);
            return Unit.INSTANCE;
        });
    }

    /** A small rounded label in fg on bg, outlined in border when set. */
    public static void badge(String text, long bg, long fg, long border, ComposerBlock composer, int changed) {
        UiModifier m = Widgets.fillIn(bg, 8f);
        if (Widgets.set(border)) m = m.then(Widgets.border(border, 8f));
        Widgets.box(composer, m.then(Widgets.pad(8f, 2f)), Widgets.CENTER, (c1, f1) -> {
            Widgets.text(composer, text, fg, ColorScheme.of(composer).labelLarge);
            return Unit.INSTANCE;
        });
    }
}
