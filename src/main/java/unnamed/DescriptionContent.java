/*
 * Draws a tooltip body: the text in a centred box filled with the scheme's onSurface colour and
 * padded 8 by 4 dp, the text in the surface colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tooltip's body: its text on the inverse surface. */
public final class DescriptionContent implements Function2<Object, Object, Object> {
    final String text;
    final byte kind;

    public DescriptionContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerBlock c = (ComposerBlock) composer;
        // Colours come from the scheme in scope, so the tooltip inverts the surrounding theme.
        ColorScheme t = ColorScheme.of(c);
        Widgets.box(c, Widgets.fillIn(t.onSurface, 4f).then(Widgets.pad(8f, 4f)), Widgets.CENTER, (c1, f1) -> {
            Widgets.text(c, text, t.surface, t.bodySmall);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
