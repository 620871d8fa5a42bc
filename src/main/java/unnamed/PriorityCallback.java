package unnamed;

import android.window.OnBackInvokedDispatcher;

/** A back-event input from the platform's dispatcher at one platform priority. */
public final class PriorityCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public PriorityCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
