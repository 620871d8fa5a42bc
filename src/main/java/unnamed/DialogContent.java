package unnamed;

import android.content.Context;
import android.widget.Toast;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusSub;

/**
 * Kind 0: the plan tab's subscription for a phone with Plus (PlanStatusContent, read-only when flag),
 * with its cancel dialog while dialogState is true.
 */
public final class DialogContent implements ComposableContent {
    private final byte kind;
    private final MutableValue dialogState;
    private final MutableValue sheetState;
    private final boolean flag;

    public DialogContent(byte kind, MutableValue dialogState, MutableValue sheetState, boolean flag) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        ComposerBlock composer = (ComposerBlock) obj;
        Context ctx = ComposeHost.of(composer).getContext();
        PlusEngine engine = MessagingBridge2.shared.getEngine(ctx);
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            MutableValue<Object> sub = new MutableValue<>(null);
            new Thread(() -> ek1.answer(ctx, sub, engine::subscription)).start();
            slot = sub;
            composer.updateRememberedValue(slot);
        }
        MutableValue<Object> sub = (MutableValue<Object>) slot;
        if (sub.getValue() == null) return Unit.INSTANCE;
        ArgCallback onAnswer = a -> {
            if (a instanceof PlusSub) sub.setValue(a); else Toast.makeText(ctx, String.valueOf(a), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        };
        new PlanStatusContent((PlusSub) sub.getValue(), flag, onAnswer, engine, ctx, dialogState, engine.status()).invoke(scope, composer, changed);
        if (Boolean.TRUE.equals(dialogState.getValue())) {
            Action cancel = () -> {
                dialogState.setValue(false);
                new Thread(() -> ek1.answer(ctx, sub, engine::simCancel)).start();
                return Unit.INSTANCE;
            };
            AlertDialogs.show(new NavigateHandler(dialogState, (byte) 5), new Content(0, true, (xg0) (c, f) -> {
                AccessibilityStates.textButton(cancel, null, true, null, null, null, ButtonLabels.SECONDARY, (ComposerBlock) c, 0, 0);
                return Unit.INSTANCE;
            }), null, new DismissContent(dialogState, (byte) 12), new ResourceDialogContent((byte) 9), new ResourceDialogContent((byte) 10),
                    false, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
