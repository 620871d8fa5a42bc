package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mirrors the owner's lifecycle onto registry: j() at STARTED or later, s() otherwise. lock guards
 * stopped, and while it is set, start and stop events are ignored.
 */
public final class LifecycleBinding implements ny0, gm {
    public final oy0 owner;
    public final vn registry;
    public final Object lock = new Object();
    public boolean stopped = false;

    public LifecycleBinding(oy0 lifecycleOwner, vn lifecycleRegistry) {
        this.owner = lifecycleOwner;
        this.registry = lifecycleRegistry;
        // The registry is brought in line with the owner's current state before this registers as
        // an observer.
        if (this.owner.g().currentState.compareTo(dy0.STARTED) >= 0) {
            this.registry.j();
        } else {
            this.registry.s();
        }
        this.owner.g().addObserver(this);
    }

    @Override
    public final gn a() {
        return this.registry.Z;
    }

    public final oy0 getLifecycleOwner() {
        oy0 lifecycleOwner;
        synchronized (this.lock) {
            lifecycleOwner = this.owner;
        }
        return lifecycleOwner;
    }

    public final List getObservedList() {
        synchronized (this.lock) {
            return Collections.unmodifiableList(this.registry.w());
        }
    }

    public final void resumeObserving() {
        synchronized (this.lock) {
            if (this.stopped) {
                this.stopped = false;
                // Restarts only if the owner is still at STARTED or later.
                if (this.owner.g().currentState.compareTo(dy0.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }

    public final void stopObserving() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop must run while stopped is still false. Setting the flag first would turn
                // this call into a no-op.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    @mc1(cy0.ON_DESTROY)
    public void onDestroy(oy0 lifecycleOwner) {
        synchronized (this.lock) {
            vn lifecycleRegistry = this.registry;
            // The cast requires w() to return an ArrayList.
            lifecycleRegistry.z((ArrayList) lifecycleRegistry.w());
        }
    }

    @mc1(cy0.ON_PAUSE)
    public void onPause(oy0 lifecycleOwner) {
        // Pause and resume bypass lock and stopped, so they reach K even while stopped.
        this.registry.K.b(false);
    }

    @mc1(cy0.ON_RESUME)
    public void onResume(oy0 lifecycleOwner) {
        this.registry.K.b(true);
    }

    @mc1(cy0.ON_START)
    public void onStart(oy0 lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.j();
            }
        }
    }

    @mc1(cy0.ON_STOP)
    public void onStop(oy0 lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.s();
            }
        }
    }
}
