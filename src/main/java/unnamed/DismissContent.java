package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The plan dialog's dismiss button (kind 12): a text button that closes the dialog. */
public final class DismissContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutableValue shown;

    public DismissContent(MutableValue shown, byte kind) {
        this.shown = shown;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonVariants.textButton((Function0) () -> {
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, true, null, null, null, ButtonStyle.cancelEditLabel, (ComposerBlock) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
