package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A top bar's action (row scope): a text button labelled label that runs onClick; what it throws goes to onError. */
public final class ActionContent implements Function3<Object, Object, Object, Object> {
    private final String label;
    private final Function0 onClick;
    private final Function1 onError;

    public ActionContent(String label, Function0 onClick, Function1 onError) {
        this.label = label;
        this.onClick = onClick;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Buttons.button(Buttons.TEXT, () -> {
            try {
                return onClick.invoke();
            } catch (RuntimeException e) {
                return onError.invoke(e);
            }
        }, null, true, ButtonStyle.buttonLabel(label), (ComposerBlock) composer);
        return Unit.INSTANCE;
    }
}
