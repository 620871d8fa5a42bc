package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The saveable state holder: saved values per key, and the registry of each key now composed. */
public final class BundleStore {
    public final Map values;
    public final Registries registry = new Registries();

    public BundleStore(Map values) {
        this.values = values;
    }

    public final void Content(Object key, Content content, Composer composer, int changed) {
        throw new UnsupportedOperationException("saveable state holder");
    }

    /** Registry by key. */
    public static final class Registries extends HashMap<Object, Object> {
        public Object lookup(Object key) {
            return get(key);
        }
    }
}
