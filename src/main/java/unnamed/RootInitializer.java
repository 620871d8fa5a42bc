/*
 * Supplies objects the activity creates on first use: the fully-drawn report, a reporter wrapping
 * it, a registered callback holder, a saved-state factory seeded with the launch intent's extras,
 * and a back dispatcher. Nothing is cached here, so each invoke() builds a new object.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One task class serves several lazy initializers for the activity. The type byte picks what
 * invoke() builds, and any type outside 0 to 4 falls to Objects.requireNonNull.
 */
public final class RootInitializer implements Function0<Object> {

    /**
     * Fixed at construction; invoke() branches on it on every call.
     */
    public final byte type;

    public final HostActivity activity;

    public RootInitializer(HostActivity hostActivity, byte b) {
        this.type = b;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        HostActivity hostActivity = this.activity;
        switch (this.type) {
            case 0:
                hostActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The reporter gets a type-0 initializer, whose create() reports the activity as
                // fully drawn.
                return new FullyDrawnReporter(hostActivity.factory, new RootInitializer(hostActivity, (byte) 0));
            case 2:
                CallbackHolder callbackHolder = new CallbackHolder();
                // The holder is registered with the activity's state holder before it is returned,
                // so the caller receives an instance that is already registered.
                hostActivity.getStateHolder().holder.register(callbackHolder);
                return callbackHolder;
            case 3:
                // With no intent, the factory receives a null bundle instead of failing.
                Bundle bundle = null;
                if (hostActivity.getIntent() != null) {
                    bundle = hostActivity.getIntent().getExtras();
                }
                return new SavedStateFactory(hostActivity.getApplication(), hostActivity, bundle);
            case 4:
                BackDispatcher deferredState = new BackDispatcher(new ActivityCallback(hostActivity, (byte) 12));
                // Below API 33, the dispatcher is returned without a lifecycle-bound back handler.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration on the lifecycle registry happens on the main thread. From
                    // another thread it is posted to the main looper, so it may run after this
                    // method has already returned the dispatcher.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        hostActivity.lifecycleRegistry.register(new LifecycleBackHandler(deferredState, hostActivity, (byte) 0));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new PinResultPoster(hostActivity, deferredState, (byte) 9));
                    }
                }
                return deferredState;
            default:
                // Returns the activity itself, throwing NullPointerException if it is null.
                return Objects.requireNonNull(hostActivity);
        }
    }
}
