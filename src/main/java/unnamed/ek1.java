package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import uniffi.croft_plus_ffi.PlusSub;

public final class ek1 {
    /** A card in containerColor (the theme's when 0) around content. */
    public static void e(UiModifier modifier, long containerColor, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, containerColor, content, composer);
    }

    /**
     * The plan tab's subscription card for a configured phone without Plus: DialogContent kind 0 (the account's
     * subscription from the billing server, its Subscribe answer) in a card, with its own cancel dialog state.
     */
    public static void h(int changed, ComposerBlock composer) {
        Object cancelShown = composer.rememberedValue();
        if (cancelShown == ComposeConstants.EMPTY) {
            cancelShown = new MutableValue<>(Boolean.FALSE);
            composer.updateRememberedValue(cancelShown);
        }
        e(null, 0L, AppUi.rememberDrawCache(-1206448035, new DialogContent((byte) 0, (MutableValue) cancelShown, null, false), composer), composer, 384, 3);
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
