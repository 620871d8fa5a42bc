/*
 * Keeps one wrapper per runtime composer in a weak map, so every lookup for the same runtime
 * composer returns the same wrapper. The real method converts in the other direction.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The one concrete composer: one per runtime composer, handed to every composable body. */
public final class ComposerImpl extends EffectComposer {
    private static final Map<androidx.compose.runtime.Composer, ComposerImpl> ALL = new WeakHashMap<>();

    private ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public static ComposerImpl of(Object composer) {
        // An already wrapped composer comes back unchanged; anything else must be a runtime
        // composer, or the cast throws.
        if (composer instanceof ComposerImpl) return (ComposerImpl) composer;
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        ComposerImpl c;
        // A WeakHashMap is not thread-safe on its own, so lookup and insert happen under one lock.
        synchronized (ALL) {
            c = ALL.get(real);
            if (c == null) ALL.put(real, c = new ComposerImpl(real));
        }
        // Syncs on every lookup, cached or new, so the fields match the runtime when a composable
        // body starts.
        c.sync();
        return c;
    }

    /** The runtime's composer behind either kind. */
    public static androidx.compose.runtime.Composer real(Object composer) {
        return composer instanceof ComposerBlock ? ((ComposerBlock) composer).composer : (androidx.compose.runtime.Composer) composer;
    }
}
