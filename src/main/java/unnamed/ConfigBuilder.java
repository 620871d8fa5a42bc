/*
 * Mutable option set: create starts empty, and from and copyOf copy another config's entries into
 * a new builder. put and insert behave the same, overwriting any existing value for a key.
 */
package unnamed;

/** Mutable camera options (CameraX MutableOptionsBundle). */
public final class ConfigBuilder extends CameraConfig {
    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public static ConfigBuilder from(CameraConfig config) {
        ConfigBuilder builder = new ConfigBuilder();
        // Entries are copied once at creation; puts made afterwards override the copied values.
        builder.options.putAll(config.options);
        return builder;
    }

    public static ConfigBuilder copyOf(CameraConfig config) {
        return from(config);
    }

    public void put(CameraKey key, Object value) {
        options.put(key, value);
    }

    public void insert(CameraKey key, Object value) {
        options.put(key, value);
    }
}
