/*
 * Runs engine.simSubscribe on a new thread, so the engine call stays off the caller's thread. The
 * answer, or the failure's message, is then posted to the main looper and passed to callback. The
 * context and kind arguments are not stored.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.PlusEngine;

/** Kind 9: the subscription card's Subscribe, through the billing server; its answer (or why it failed) goes to the callback. */
public final class ActionClickHandler implements Function0<Object> {
    private final Function1 callback;
    private final PlusEngine engine;

    public ActionClickHandler(Function1 callback, PlusEngine engine, Context context, byte kind) {
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public Object invoke() {
        // Each call starts its own thread, so repeated clicks make separate calls to the engine.
        new Thread(() -> {
            Object answer;
            try {
                answer = engine.simSubscribe();
            } catch (Throwable t) {
                // String.valueOf turns a null message into the text "null", so callback always
                // gets a value.
                answer = String.valueOf(t.getMessage());
            }
            Object result = answer;
            // Posting to the main looper means callback always runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
        }).start();
        // Returns straight away, before the engine answers.
        return Unit.INSTANCE;
    }
}
