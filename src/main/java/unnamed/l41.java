package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Arrays;
import java.util.List;

import org.lanvenix.plus.R;

public final class l41 {
    /** Pops the last node of the stack, or null when it is empty or absent. */
    public static s61 H(h91 stack) {
        return stack == null || stack.items.isEmpty() ? null : stack.items.remove(stack.items.size() - 1);
    }

    public static List E(Object[] items) {
        return Arrays.asList(items);
    }

    public static void P() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The home tab's no-plan notice. */
    public static final Function3<Object, Object, Object, Object> r = (scope, composer, changed) -> {
        ComposerBlock c = (ComposerBlock) composer;
        Widgets.text(c, ComposerOps.stringResource(R.string.plan_none, c), 16L, ColorScheme.of(c).bodyMedium);
        return Unit.INSTANCE;
    };
    /** The home tab's data-stats card: its body (ScreenContentLambda2 case 3) is not in the build yet. */
    public static final Function3<Object, Object, Object, Object> s = (scope, composer, changed) -> Unit.INSTANCE;
    /** The device list's trailing slot: the connection check. */
    public static final Function3<Object, Object, Object, Object> x = (scope, composer, changed) -> {
        AppUi.LanCheck((ComposerBlock) composer);
        return Unit.INSTANCE;
    };
    /** The phone tab's "My code" card: its body (ScreenContentLambda case 2) is not in the build yet. */
    public static final Function3<Object, Object, Object, Object> z = (scope, composer, changed) -> Unit.INSTANCE;
}
