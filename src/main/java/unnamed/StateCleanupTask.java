/*
 * Cleanup action whose three captured objects mean different things by kind. Kind 0 removes a
 * lifecycle observer and releases whatever the ObjectRef holds. Other kinds write a
 * SavedStateRegistryHolder's values back into a BundleStore under a key, but only while that
 * holder is still the one registered for the key.
 */
package unnamed;

import java.util.Map;

public final class StateCleanupTask implements CleanupTask {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateCleanupTask(Object first2, Object second2, Object third2, byte kind2) {
        this.kind = kind2;
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj3 = this.third;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (b) {
            // Detaches the observer first, then releases what the holder points to. A null
            // holder skips the release.
            case 0:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleListener) obj2);
                Releasable releasable = (Releasable) ((ObjectRef) obj3).value;
                if (releasable != null) {
                    releasable.release();
                }
                return;
            default:
                BundleStore bundleStore = (BundleStore) obj;
                Object registered = bundleStore.registry.lookup(obj2);
                SavedStateRegistryHolder holder = (SavedStateRegistryHolder) obj3;
                // Identity check: if a newer holder has been registered for the key, this one
                // neither overwrites nor removes its entry.
                if (registered == holder) {
                    Map map = bundleStore.values;
                    Map retainedValues = holder.getValues();
                    // Empty values remove the key instead of storing an empty map.
                    if (retainedValues.isEmpty()) {
                        map.remove(obj2);
                    } else {
                        map.put(obj2, retainedValues);
                    }
                }
                return;
        }
    }
}
