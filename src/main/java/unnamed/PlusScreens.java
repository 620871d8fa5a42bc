package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Plus screens' pieces; the diagnostics list here. */
public final class PlusScreens {
    private PlusScreens() {}

    /** Adds one diagnostics entry (passed, text) and publishes the list so far. */
    public static void appendEntry(List report, MutableValue entries, boolean ok, String text) {
        report.add(new ValuePair(ok, text));
        entries.setValue(new ArrayList(report));
    }

    /** A checklist row: a tick or a cross, the step's title, and under it how to fix it while it is not done. */
    public static void CheckRow(boolean ok, String title, String fix, ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, Widgets.fill(null, 1f).then(Widgets.pad(0f, 4f)), 12f, (c1, f1) -> {
            Widgets.text(composer, ok ? "✓" : "✗", ok ? t.positive : t.negative, t.titleMedium);
            Widgets.column(composer, Widgets.weight(1f), 2f, LayoutConstants.TOP_START, (c2, f2) -> {
                Widgets.text(composer, title, 16L, t.bodyMedium);
                if (!ok) Widgets.text(composer, fix, t.onSurfaceVariant, t.bodySmall);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
