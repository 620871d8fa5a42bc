package unnamed;

import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * A composition's platform host: its configuration (updateConfiguration records a change), its
 * image cache, its resource-id cache and whether its window has focus.
 */
public final class PlatformHost {
    public final ImageCache imageCache = new ImageCache();
    public final ResourceIdCache resourceIdCache = new ResourceIdCache();
    public final WindowFocus windowFocus = new WindowFocus();
    public final MutableValue<Configuration> configuration = new MutableValue<>(null);

    public void updateConfiguration(Configuration newConfig) {
        configuration.setValue(new Configuration(newConfig));
    }

    /** Images by key. */
    public static final class ImageCache {
        public final Map<Object, Object> images = new HashMap<>();
    }

    /** The window's focus. */
    public static final class WindowFocus {
        public final MutableValue<Boolean> focused = new MutableValue<>(false);
    }
}
