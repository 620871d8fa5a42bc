package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusSub;

public final class ek1 {
    /** A card in containerColor (the theme's when 0) around content. */
    public static void e(UiModifier modifier, long containerColor, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, containerColor, content, composer);
    }

    /**
     * The plan tab's subscription card for a configured phone without Plus (PlanStatusContent): the account's
     * subscription from the billing server, its Subscribe answer, and the cancel dialog.
     */
    public static void h(int changed, ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        PlusEngine engine = MessagingBridge2.shared.getEngine(ctx);
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            MutableValue<Object> sub = new MutableValue<>(null);
            new Thread(() -> answer(ctx, sub, engine::subscription)).start();
            slot = new MutableValue[] {sub, new MutableValue<>(Boolean.FALSE)};
            composer.updateRememberedValue(slot);
        }
        MutableValue<Object> sub = ((MutableValue[]) slot)[0];
        MutableValue<Boolean> cancelShown = ((MutableValue[]) slot)[1];
        if (sub.getValue() == null) return;
        ArgCallback onAnswer = a -> {
            if (a instanceof PlusSub) sub.setValue(a); else Toast.makeText(ctx, String.valueOf(a), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        };
        e(null, 0L, AppUi.rememberDrawCache(-1206448035, new PlanStatusContent((PlusSub) sub.getValue(), false, onAnswer, engine, ctx, cancelShown,
                engine.status()), composer), composer, 384, 3);
        if (cancelShown.getValue()) {
            Action cancel = () -> {
                cancelShown.setValue(false);
                new Thread(() -> answer(ctx, sub, engine::simCancel)).start();
                return Unit.INSTANCE;
            };
            AlertDialogs.show(new NavigateHandler(cancelShown, (byte) 5), new Content(0, true, (xg0) (c, f) -> {
                AccessibilityStates.textButton(cancel, null, true, null, null, null, ButtonLabels.SECONDARY, (ComposerBlock) c, 0, 0);
                return Unit.INSTANCE;
            }), null, new DismissContent(cancelShown, (byte) 12), new ResourceDialogContent((byte) 9), new ResourceDialogContent((byte) 10),
                    false, null, composer, 0, 0);
        }
    }

    /** Asks the billing server off the main thread; the subscription it answers, or why it failed, lands in sub on the main thread. */
    static void answer(Context ctx, MutableValue<Object> sub, java.util.concurrent.Callable<PlusSub> ask) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            PlusSub answer = ask.call();
            main.post(() -> sub.setValue(answer));
        } catch (Throwable t) {
            main.post(() -> Toast.makeText(ctx, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show());
        }
    }
}
