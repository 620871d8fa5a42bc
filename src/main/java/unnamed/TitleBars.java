package unnamed;

import kotlin.Unit;

public final class TitleBars {
    /** The top app bar: a 64 dp row, the title taking the room its actions leave. */
    public static void Bar(Object title, UiModifier modifier, Object actions, Object navigationIcon, float height, Object insets, Object colors,
            ComposerBlock composer, int changed, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = Widgets.fill(modifier, 1f).then(Widgets.fillIn(t.surface, 0f)).then(Widgets.size(Float.NaN, 64f)).then(Widgets.pad(16f, 0f));
        Widgets.row(composer, m, 4f, (c1, f1) -> {
            Widgets.box(composer, Widgets.weight(1f), new AlignmentSpec(-1f, 0f), (c2, f2) -> {
                Widgets.slot(composer, title, false, t.onSurface, t.titleLarge);
                return Unit.INSTANCE;
            });
            Widgets.slot(composer, actions, true, t.onSurfaceVariant);
            return Unit.INSTANCE;
        });
    }
}
