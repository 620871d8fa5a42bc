package unnamed;

import java.util.HashMap;

/** Resource ids by key (a); callers clear it under this cache's lock. */
public final class xp1 {
    public final Entries a = new Entries();

    public static final class Entries extends HashMap<Object, Object> {
        /** Clears the cache. */
        public void c() {
            clear();
        }
    }
}
