/*
 * Implementers supply only getConfig. Each default method calls it again on every use, so
 * returning a different config changes where later reads, puts and visitor walks go.
 */
package unnamed;

import java.util.Set;

/** Forwards every lookup to the wrapped config. */
public interface ForwardingStore extends OptionConfig {
    /**
     * Called on every forwarded operation; a null return makes each default method throw
     * NullPointerException.
     */
    OptionConfig getConfig();

    @Override
    default Object get(CameraKey key) {
        return getConfig().get(key);
    }

    @Override
    default Set getAll(CameraKey key) {
        return getConfig().getAll(key);
    }

    @Override
    default Entry getEntry(CameraKey key) {
        return getConfig().getEntry(key);
    }

    @Override
    default Object getOrDefault(CameraKey key, Object obj) {
        return getConfig().getOrDefault(key, obj);
    }

    @Override
    default boolean containsKey(CameraKey key) {
        return getConfig().containsKey(key);
    }

    @Override
    default Set keys() {
        return getConfig().keys();
    }

    @Override
    default Object put(CameraKey key, Entry entry) {
        return getConfig().put(key, entry);
    }

    @Override
    default void accept(OptionVisitor visitor) {
        getConfig().accept(visitor);
    }
}
