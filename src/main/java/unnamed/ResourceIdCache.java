package unnamed;

import java.util.HashMap;

/** Resource ids by key (entries); callers clear it under this cache's lock. */
public final class ResourceIdCache {
    public final Entries entries = new Entries();

    public static final class Entries extends HashMap<Object, Object> {
    }
}
