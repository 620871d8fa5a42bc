package unnamed;

import kotlin.Unit;

public final class ToggleUi {
    private static final AlignmentSpec END = new AlignmentSpec(1f, 0f);

    private ToggleUi() {}

    /** A row with its label and a switch showing checked; a tap on the row flips checked. */
    public static void ToggleRow(ToggleModel model, MutableValue checked, Content label, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        boolean on = Boolean.TRUE.equals(checked.getValue());
        UiModifier row = Widgets.fill(null, 1f).then(Widgets.click(true, () -> {
            checked.setValue(!on);
            return Unit.INSTANCE;
        })).then(Widgets.pad(16f, 12f));
        Widgets.row(composer, row, 16f, (c1, f1) -> {
            Widgets.box(composer, Widgets.weight(1f), LayoutConstants.centerVertically, (c2, f2) -> {
                Widgets.slot(composer, label, false, t.onSurface, t.bodyLarge);
                return Unit.INSTANCE;
            });
            UiModifier track = Widgets.size(52f, 32f).then(on ? Widgets.fillIn(t.primary, 16f) : Widgets.fillIn(t.surfaceVariant, 16f).then(Widgets.border(t.outline, 16f)))
                    .then(Widgets.pad(4f, 4f));
            Widgets.box(composer, track, on ? END : LayoutConstants.centerVertically, (c2, f2) -> {
                float thumb = on ? 24f : 16f;
                Widgets.box(composer, Widgets.size(thumb, thumb).then(Widgets.fillIn(on ? t.onPrimary : t.outline, thumb / 2)), Widgets.CENTER, (c3, f3) -> Unit.INSTANCE);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
