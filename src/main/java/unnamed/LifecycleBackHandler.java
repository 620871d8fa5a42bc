/*
 * Lifecycle observer with two modes chosen by kind. Kind 0 reads second as a BackHandlerState and
 * third as the host activity, and on ON_CREATE registers two priority callbacks for the activity's
 * back-invoked dispatcher. Other kinds read second as the target ObserverEvent and third as a
 * state holding a Function0, and invoke it when that event arrives.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

public final class LifecycleBackHandler implements EventObserver {
    public final byte kind;
    public final Object second;
    public final Object third;

    public LifecycleBackHandler(Object first, Object second2, byte kind2) {
        this.kind = kind2;
        this.second = first;
        this.third = second2;
    }

    @Override
    public final void onEvent(LifecycleOwner source, ObserverEvent event) {
        byte b = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        switch (b) {
            case 0:
                BackHandlerState state = (BackHandlerState) obj2;
                Activity activity = (HostActivity) obj;
                if (event == ObserverEvent.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
                    // getClass() acts as a null check, throwing NullPointerException if the
                    // activity returns no dispatcher.
                    dispatcher.getClass();
                    CallbackList callbacks = state.callbacks;
                    // Two wrappers over the same dispatcher, with priorities 0 and 1000000, go
                    // into the state's callback list.
                    callbacks.add(new PriorityCallback(dispatcher, 0), 1);
                    callbacks.add(new PriorityCallback(dispatcher, 1000000), 0);
                    return;
                }
                return;
            default:
                break;
        }
        ValueState value = (MutableValue) obj;
        // The function is read from the state at event time, so a later update to the stored
        // Function0 takes effect without registering again.
        if (event == ((ObserverEvent) obj2)) {
            ((Function0) value.getValue()).invoke();
        }
    }
}
