package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

/**
 * Both memory callbacks do the same clearing.
 */
public final class MemoryAndFocusCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final fw host;

    public MemoryAndFocusCallbacks(fw componentHost) {
        this.host = componentHost;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        fw componentHost = this.host;
        componentHost.f(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        fw componentHost = this.host;
        componentHost.g.a.clear();
        xp1 lockedCache = componentHost.h;
        // h is cleared while holding its own monitor. g.a is cleared without any lock.
        synchronized (lockedCache) {
            lockedCache.a.c();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        fw componentHost = this.host;
        componentHost.g.a.clear();
        xp1 lockedCache = componentHost.h;
        synchronized (lockedCache) {
            lockedCache.a.c();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        // Writes the new focus state into t.a on every change.
        this.host.t.a.setValue(z);
    }
}
