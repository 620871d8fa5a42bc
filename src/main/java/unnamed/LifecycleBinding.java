/*
 * Keeps a CameraUseCaseAdapter's use cases attached while its LifecycleHost is at STARTED or later
 * and detached otherwise, and exposes the adapter's camera info and use-case list. The constructor
 * syncs the adapter to the current stage before registering as an observer, so later events only
 * track changes. stopObserving forces a detach that start events cannot undo. resumeObserving
 * lifts it and reattaches only if the owner is already started; otherwise the next ON_START does
 * it. On destroy, the adapter's current use cases are removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mirrors the owner's lifecycle onto registry: attachUseCases() at STARTED or later,
 * detachUseCases() otherwise. lock guards stopped, and while it is set, start and stop events are
 * ignored.
 */
public final class LifecycleBinding implements LifecycleListener, Camera {
    public final LifecycleHost owner;
    public final CameraUseCaseAdapter registry;
    public final Object lock = new Object();
    /**
     * Only stopObserving sets it and only resumeObserving clears it, and every access is under
     * lock.
     */
    public boolean stopped = false;

    public LifecycleBinding(LifecycleHost lifecycleOwner, CameraUseCaseAdapter lifecycleRegistry) {
        this.owner = lifecycleOwner;
        this.registry = lifecycleRegistry;
        // compareTo follows stage order, so any stage at or past STARTED attaches and every
        // earlier one detaches.
        if (this.owner.getLifecycle().state.compareTo(LifecycleStage.STARTED) >= 0) {
            this.registry.attachUseCases();
        } else {
            this.registry.detachUseCases();
        }
        this.owner.getLifecycle().addObserver(this);
    }

    @Override
    public final CameraInfo getCameraInfo() {
        return this.registry.cameraInfo;
    }

    public final LifecycleHost getLifecycleOwner() {
        LifecycleHost lifecycleOwner;
        synchronized (this.lock) {
            lifecycleOwner = this.owner;
        }
        return lifecycleOwner;
    }

    public final List getObservedList() {
        synchronized (this.lock) {
            // The wrapper only blocks writes through the returned list. It makes no copy of its
            // own.
            return Collections.unmodifiableList(this.registry.getUseCases());
        }
    }

    public final void resumeObserving() {
        synchronized (this.lock) {
            if (this.stopped) {
                this.stopped = false;
                if (this.owner.getLifecycle().state.compareTo(LifecycleStage.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }

    public final void stopObserving() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before stopped is set, because onStop skips the detach once stopped
                // is true.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    @OnLifecycleEvent(ObserverEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost lifecycleOwner) {
        // Ignores stopped, so use cases are still removed on destroy after stopObserving.
        synchronized (this.lock) {
            CameraUseCaseAdapter lifecycleRegistry = this.registry;
            // The cast requires getUseCases() to return an ArrayList.
            lifecycleRegistry.removeUseCases((ArrayList) lifecycleRegistry.getUseCases());
        }
    }

    @OnLifecycleEvent(ObserverEvent.ON_PAUSE)
    public void onPause(LifecycleHost lifecycleOwner) {
        // Pause and resume bypass lock and stopped, so they reach activeResumingMode even while
        // stopped.
        this.registry.activeResumingMode.set(false);
    }

    @OnLifecycleEvent(ObserverEvent.ON_RESUME)
    public void onResume(LifecycleHost lifecycleOwner) {
        this.registry.activeResumingMode.set(true);
    }

    @OnLifecycleEvent(ObserverEvent.ON_START)
    public void onStart(LifecycleHost lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.attachUseCases();
            }
        }
    }

    @OnLifecycleEvent(ObserverEvent.ON_STOP)
    public void onStop(LifecycleHost lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.detachUseCases();
            }
        }
    }
}
