package unnamed;

import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * A composition's platform host: its configuration (f records a change), its image cache (g), its
 * resource-id cache (h) and whether its window has focus (t).
 */
public final class fw {
    public final ImageCache g = new ImageCache();
    public final xp1 h = new xp1();
    public final WindowFocus t = new WindowFocus();
    public final MutableValue<Configuration> configuration = new MutableValue<>(null);

    public void f(Configuration newConfig) {
        configuration.setValue(new Configuration(newConfig));
    }

    /** Images by key (a). */
    public static final class ImageCache {
        public final Map<Object, Object> a = new HashMap<>();
    }

    /** The window's focus (a). */
    public static final class WindowFocus {
        public final MutableValue<Boolean> a = new MutableValue<>(false);
    }
}
