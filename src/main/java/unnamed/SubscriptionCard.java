package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import uniffi.croft_plus_ffi.PlusSub;

public final class SubscriptionCard {
    /**
     * The plan tab's subscription card for a configured phone without Plus: DialogContent kind 0 (the account's
     * subscription from the billing server, its Subscribe answer) in a card, with its own cancel dialog state.
     */
    public static void show(int changed, ComposerBlock composer) {
        Object cancelShown = composer.rememberedValue();
        if (cancelShown == ComposeConstants.EMPTY) {
            cancelShown = new MutableValue<>(Boolean.FALSE);
            composer.updateRememberedValue(cancelShown);
        }
        StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(-1206448035, new DialogContent((byte) 0, (MutableValue) cancelShown, null, false), composer), composer);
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
