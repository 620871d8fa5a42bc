package unnamed;

import java.util.Set;

/** Camera options by key, read and written entry by entry (CameraX Config). */
public interface OptionConfig {
    Object get(CameraKey key);

    Set getAll(CameraKey key);

    Entry getEntry(CameraKey key);

    Object getOrDefault(CameraKey key, Object fallback);

    boolean containsKey(CameraKey key);

    Set keys();

    Object put(CameraKey key, Entry entry);

    void accept(OptionVisitor visitor);
}
