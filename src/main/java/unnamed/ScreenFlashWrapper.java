/*
 * Wraps a clearable screen flash and clears it only when a clear is flagged as pending. A lock
 * keeps the check, the clear and the reset together. clear() takes the same path, and awaitIdle
 * blocks until no other thread holds the lock.
 */
package unnamed;

import android.util.Log;

/**
 * Clears the wrapped screen flash when a clear is pending.
 */
public final class ScreenFlashWrapper implements Clearable {

    public boolean pending;
    public final Clearable screenFlash;
    public final Object lock;

    public ScreenFlashWrapper(Clearable screenFlash) {
        this.screenFlash = screenFlash;
        this.lock = new Object();
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            if (this.pending) {
                Clearable sf = this.screenFlash;
                kotlin.Unit result = null;
                if (sf != null) {
                    sf.clear();
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    Log.w("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                Log.d("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            // pending is reset even when the wrapped flash is null, so a second call logs "none
            // pending".
            this.pending = false;
        }
    }

    @Override
    public final void clear() {
        this.completePendingClear();
    }

    public final void awaitIdle() {
        // The empty block only waits for a clear running on another thread to finish.
        synchronized (this.lock) {
        }
    }
}
