/*
 * A callback that clears the state held in a ClearableStore.
 */
package unnamed;

public interface StateCleaner {
    void clearState(ClearableStore store);
}
