/*
 * Lazily creates one shared GlobalStore with double-checked locking. The volatile field lets the
 * unlocked fast path see only a fully built instance, and the lock stops two threads from both
 * creating one.
 */
package unnamed;

public final class GlobalStore
    extends FallbackDispatcher
{

    public GlobalStore()
    {
        store = new Store();
    }

    public static GlobalStore getInstance()
    {
        if (instance != null)
            return instance;
        synchronized (GlobalStore.class)
        {
            if (instance == null)
                instance = new GlobalStore();
        }
        return instance;
    }

    public final Store store;
    public static volatile GlobalStore instance;
}
