/*
 * Holds two static CacheEntry slots. cachedItemSet lazily stores an empty ItemSet in the second
 * slot and returns it, and wrap builds a TaskHolder around an action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SharedCaches {
    public static final CacheEntry firstCache = new CacheEntry((byte) 17);
    public static final CacheEntry itemSetCache = new CacheEntry((byte) 17);

    public static final ItemSet cachedItemSet() {
        CacheEntry cacheEntry = itemSetCache;
        ItemSet itemSet = (ItemSet) cacheEntry.get();
        // A null from get, as on first use, creates and stores the empty set.
        if (itemSet == null) {
            itemSet = new ItemSet(new Item[0]);
            cacheEntry.set(itemSet);
        }
        return itemSet;
    }

    public static final TaskHolder wrap(Function0 actionTask) {
        return new TaskHolder(actionTask, null);
    }
}
