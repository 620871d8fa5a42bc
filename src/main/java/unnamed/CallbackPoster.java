package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: hands the value to the callback (posted to the main thread by its caller). */
public final class CallbackPoster implements Runnable {
    private final Function1 callback;
    private final Object value;
    private final byte kind;

    public CallbackPoster(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalStateException("unexpected case");
        callback.invoke(value);
    }
}
