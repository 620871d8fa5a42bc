/*
 * Anything that can hand out its ObservableLifecycle to callers.
 */
package unnamed;

public interface LifecycleProvider {
    ObservableLifecycle getLifecycle();
}
