package unnamed;

import java.io.IOException;
import java.io.Reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactActions {
    /** Reads the rest of the reader as text. */
    public static String readAll(Reader reader) throws IOException {
        StringBuilder out = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = reader.read(buf)) >= 0; ) out.append(buf, 0, n);
        return out.toString();
    }

    /** An action's row: the leading content, then its label; a tap runs onClick. */
    public static void ActionRow(ActionSpec spec, Function0 onClick, Content leading, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, Widgets.fill(null, 1f).then(Widgets.click(true, onClick)).then(Widgets.pad(16f, 12f)), 16f, (c1, f1) -> {
            Widgets.slot(composer, leading, true, t.onSurfaceVariant);
            Widgets.text(composer, spec.label, ColorUtils.DEFAULT, t.bodyLarge);
            return Unit.INSTANCE;
        });
    }

    /** The list's actions, one row each gap dp apart: a tap runs the action (its error goes to onError), then onDone. */
    public static void ActionList(ListSpec list, Object onDone, int gap, Object onError, ComposerBlock composer, int changed) {
        Widgets.column(composer, Widgets.fill(null, 1f), gap, LayoutConstants.TOP_START, (c1, f1) -> {
            for (ActionSpec spec : list.actions) {
                ActionRow(spec, new Function0<Object>() {
                    @Override
                    public Object invoke() {
                        try {
                            spec.action.invoke();
                        } catch (RuntimeException e) {
                            ((Function1) onError).invoke(e);
                        }
                        return ((Function0<?>) onDone).invoke();
                    }
                }, null, composer, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
