/*
 * Holds camera options in insertion order, keyed by CameraKey, whose equality compares only ids.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Camera options by key (CameraX Config). */
public class CameraConfig {
    public final Map<CameraKey, Object> options = new LinkedHashMap<>();

    public boolean containsOption(CameraKey key) {
        return options.containsKey(key);
    }

    public Object retrieveOption(CameraKey key) {
        // Tests containsKey, not a null result, so a key stored with a null value returns null
        // instead of throwing.
        if (!options.containsKey(key)) throw new IllegalArgumentException("Option does not exist: " + key.id);
        return options.get(key);
    }

    public Object getOption(CameraKey key, Object fallback) {
        // A key present with a null value yields null, not fallback.
        return options.containsKey(key) ? options.get(key) : fallback;
    }

    public Object get(CameraKey key, Object fallback) {
        return getOption(key, fallback);
    }
}
