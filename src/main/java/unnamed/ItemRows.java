/*
 * Composes a full-width padded row. The row holds a weighted column with the title and an optional
 * subtitle, followed by a trailing slot tinted with the scheme's primary colour.
 */
package unnamed;

import kotlin.Unit;

/** A list row: the item's title over its subtitle, then the trailing content. */
public final class ItemRows {
    public static void ItemRow(RowItem item, UiModifier modifier, Content trailing, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, Widgets.fill(modifier, 1f).then(Widgets.pad(0f, 8f)), 12f, (c1, f1) -> {
            // Weight 1 makes the text column take the space the trailing slot leaves, so the slot
            // ends up at the row's end.
            Widgets.column(composer, Widgets.weight(1f), 2f, LayoutConstants.TOP_START, (c2, f2) -> {
                Widgets.text(composer, item.title(), ColorUtils.DEFAULT, t.bodyLarge);
                // A null subtitle emits nothing, so the row then shows the title alone.
                if (item.subtitle() != null) Widgets.text(composer, item.subtitle(), t.onSurfaceVariant, t.bodyMedium);
                return Unit.INSTANCE;
            });
            Widgets.slot(composer, trailing, true, t.primary);
            return Unit.INSTANCE;
        });
    }
}
