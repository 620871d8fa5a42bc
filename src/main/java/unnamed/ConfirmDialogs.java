/*
 * Builds both dialog buttons as composable slots and passes them, the model's title and text, and
 * onDismiss to AlertDialogs.show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogs {
    private ConfirmDialogs() {}

    /** An alert dialog with the model's title and text, Cancel dismissing and OK confirming, then dismissing. */
    public static void ConfirmDialog(DialogModel model, DialogOptions properties, Function0 onDismiss, ComposerBlock composer, int changed) {
        // Keys -1 and -2 keep the two slots distinct; each label is resolved with the composer the
        // slot is invoked with, not the outer one.
        Content confirm = new Content(-1, true, (Function2<Object, Object, Object>) (c, f) -> {
            ButtonVariants.textButton(() -> {
                // Confirm runs before dismiss, so if onConfirm throws, onDismiss is never reached;
                // dismiss's result becomes the click handler's return value.
                model.onConfirm.invoke();
                return onDismiss.invoke();
            }, null, true, null, null, null, ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.ok, (ComposerBlock) c)), (ComposerBlock) c, 805306368, 510);
            return Unit.INSTANCE;
        });
        Content dismiss = new Content(-2, true, (Function2<Object, Object, Object>) (c, f) -> {
            ButtonVariants.textButton(onDismiss, null, true, null, null, null, ButtonStyle.cancelEditLabel, (ComposerBlock) c, 805306368, 510);
            return Unit.INSTANCE;
        });
        AlertDialogs.show(onDismiss, confirm, null, dismiss, model.title, model.text, false, properties, composer, 1772598, 404);
    }
}
