/*
 * Composes the plan tab's subscription card: it gets the engine and its status, loads the
 * subscription through PlusStatusSyncSub in a launched effect keyed on the engine, shows nothing
 * while loading, then draws PlanStatusContent. The sub and loading states live in one remembered
 * array so they survive recomposition, and onAnswer routes results, storing a PlusSub and toasting
 * anything else. While dialogState holds true, an alert dialog offers a cancel button that closes
 * the dialog and runs simCancel on a new thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;
import uniffi.croft_plus_ffi.PlusSub;

/**
 * Kind 0: the plan tab's subscription card (PlanStatusContent, read-only when flag) once
 * PlusStatusSyncSub has loaded it, with its cancel dialog while dialogState is true.
 */
public final class DialogContent implements Function3<Object, Object, Object, Object> {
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
        PlusStatus status = engine.status();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            // Both states are created together on first composition: sub starts null and loading
            // true, so the card waits for the sync.
            slot = new MutableValue[] {new MutableValue<>(null), new MutableValue<>(true)};
            composer.updateRememberedValue(slot);
        }
        MutableValue<Object> sub = ((MutableValue[]) slot)[0];
        MutableValue<Boolean> loading = ((MutableValue[]) slot)[1];
        Function1 onAnswer = a -> {
            // Any answer that is not a PlusSub is shown as a long toast of its string form.
            if (a instanceof PlusSub) sub.setValue(a); else Toast.makeText(ctx, String.valueOf(a), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        };
        // The account's subscription from the billing server, loaded once while the card shows.
        Effects.launchedEffect(engine, null, (Function2<Object, Object, Object>) (s, cont) ->
                PlusStatusSyncKt.PlusStatusSyncSub(status, engine, onAnswer::invoke, (MutableValue) sub, loading, (Continuation) cont), composer);
        // Returning early skips both the card and the dialog until loading turns false.
        if (loading.getValue()) return Unit.INSTANCE;
        new PlanStatusContent((PlusSub) sub.getValue(), flag, onAnswer, engine, ctx, dialogState, status).invoke(scope, composer, changed);
        // Boolean.TRUE.equals treats a null dialog state as closed.
        if (Boolean.TRUE.equals(dialogState.getValue())) {
            Function0 cancel = () -> {
                dialogState.setValue(false);
                // The dialog is closed first, then simCancel runs on its own thread rather than
                // the composing one.
                new Thread(() -> SubscriptionCard.answer(ctx, sub, engine::simCancel)).start();
                return Unit.INSTANCE;
            };
            AlertDialogs.show(new NavigateHandler(dialogState, (byte) 5), new Content(0, true, (Function2<Object, Object, Object>) (c, f) -> {
                ButtonVariants.textButton(cancel, null, true, null, null, null, ButtonLabels.SECONDARY, (ComposerBlock) c, 0, 0);
                return Unit.INSTANCE;
            }), null, new DismissContent(dialogState, (byte) 12), new ResourceDialogContent((byte) 9), new ResourceDialogContent((byte) 10),
                    false, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
