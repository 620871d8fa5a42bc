package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Case 1: the history screen for a number on the theme's surface: the number's actions and the
 * footer (PlusScreenContent case 0) as a scaffold's body with no bars, so no padding around it.
 */
public final class HistoryScreen implements Function2<Object, Object, Object> {
    private final Object number;
    private final Object context;

    public HistoryScreen(Object number, Object context, byte caseIndex) {
        this.number = number;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerBlock c = (ComposerBlock) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Content body = LambdaFactory.composableLambda(-1930171426, new PlusScreenContent(number, context, (byte) 0), c);
            UiModifier screen = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f).then(Widgets.fillIn(ColorScheme.of(c).surface, 0f));
            Widgets.box(c, screen, LayoutConstants.TOP_START, (c1, f1) -> body.invoke(new ContentPadding(0f, 0f, 0f, 0f), c, 0));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
