/*
 * Relays configuration, memory-pressure and window-focus callbacks to one PlatformHost.
 * Configuration goes to updateConfiguration, every memory signal empties the host's image and
 * resource-id caches, and focus changes update windowFocus.focused.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final PlatformHost host;

    public MemoryAndFocusCallbacks(PlatformHost componentHost) {
        this.host = componentHost;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        PlatformHost componentHost = this.host;
        // No filtering happens here, so every configuration change reaches the host.
        componentHost.updateConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // Images are cleared before the resource-id entries, and each clear empties the whole
        // collection whatever its size.
        PlatformHost componentHost = this.host;
        componentHost.imageCache.images.clear();
        ResourceIdCache lockedCache = componentHost.resourceIdCache;
        // resourceIdCache is cleared while holding its own monitor. imageCache.images is cleared
        // without any lock.
        synchronized (lockedCache) {
            lockedCache.entries.clear();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // The trim level i is ignored, so even the mildest trim empties both caches exactly as
        // onLowMemory does.
        PlatformHost componentHost = this.host;
        componentHost.imageCache.images.clear();
        ResourceIdCache lockedCache = componentHost.resourceIdCache;
        synchronized (lockedCache) {
            lockedCache.entries.clear();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        // Writes the new focus state into windowFocus.focused on every change.
        this.host.windowFocus.focused.setValue(z);
    }
}
