package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the redeem form's code scanner dialog: how to scan, and Cancel, which closes it. */
public final class ToggleHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutableValue pickerShown;

    public ToggleHandler(MutableValue pickerShown, MutableValue codeInput, byte kind) {
        this.pickerShown = pickerShown;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerBlock c = (ComposerBlock) composer;
        ColorScheme t = ColorScheme.of(c);
        Widgets.column(c, Widgets.fillIn(t.surfaceContainerHigh, 28f).then(Widgets.pad(24f, 24f)), 16f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.slot(c, new ResourceDialogContent((byte) 23), false, t.onSurface);
            ButtonVariants.textButton((Function0) () -> {
                pickerShown.setValue(false);
                return Unit.INSTANCE;
            }, null, true, null, null, null, ButtonStyle.cancelEditLabel, c, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
