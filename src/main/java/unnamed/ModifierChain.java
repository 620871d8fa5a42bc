package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier; see UiModifier. */
public interface ModifierChain extends UiModifier {
    /** Reports a failure to the attach step, which adds what it knows of where it happened. */
    static void reportError(Throwable exception, Function1 attach) {
        attach.invoke(exception);
    }

    /** verticalScroll(state). */
    static ElementAdapter withScroll(ScrollState state) {
        return RememberUtil.verticalScroll(ModifierRoot.base, state, true);
    }

    /** background(color, shape). */
    static ElementAdapter withBackground(UiModifier modifier, long color, ClipShape shape) {
        return modifier.then(new UiModifier.Background(color, shape, 0f, false));
    }
}
