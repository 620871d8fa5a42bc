/*
 * Saved-state owner built over a SavedStateRegistryDelegate. The constructor pulls any Bundle
 * restored under the androidx.savedstate.SavedStateRegistry key and, if one is found, builds a
 * SavedStateController and restores it from that bundle; it then registers a callback under the
 * same key for later saves. getSavedStateController and getLifecycleRegistry create their objects
 * on first call, and the provider methods pass straight to the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryHolder implements SavedStateProvider, SavedStateOwner {
    public final SavedStateRegistryDelegate delegate;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateController savedStateController;

    public SavedStateRegistryHolder(SavedStateRegistryDelegate delegate) {
        this.delegate = delegate;
        Bundle bundle;
        Object restored = delegate.consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
        // Anything other than a Bundle, including a null result, is treated as no saved state.
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        // savedStateController is always null at this point in the constructor, so only the bundle
        // test decides.
        if (bundle != null && savedStateController == null) {
            SavedStateRegistryImpl impl = new SavedStateRegistryImpl(this, new RegistryCallback(this, (byte) 29));
            savedStateController = new SavedStateController(impl);
            // Restored from the bundle before the save provider is registered under the same key.
            savedStateController.restoreState(bundle);
        }
        delegate.registerProvider("androidx.savedstate.SavedStateRegistry", new RegistryCallback(this, (byte) 28));
    }

    @Override
    public final SavedStateRegistration registerProvider(String key, Function0 provider) {
        return delegate.registerProvider(key, provider);
    }

    @Override
    public final SavedStateController getSavedStateController() {
        SavedStateController pair = savedStateController;
        // Without a restored bundle the controller is built on first access and restored with
        // null.
        if (pair == null) {
            SavedStateRegistryImpl impl = new SavedStateRegistryImpl(this, new RegistryCallback(this, (byte) 29));
            pair = new SavedStateController(impl);
            savedStateController = pair;
            pair.restoreState(null);
        }
        // Returns the controller's value, not the controller itself.
        return pair.value;
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }

    @Override
    public final Map getValues() {
        return delegate.getValues();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return delegate.consumeRestoredValue(key);
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = lifecycleRegistry;
        // Created on first call with this as owner and reused afterwards.
        if (registry == null) {
            registry = new LifecycleRegistry(this, false);
            lifecycleRegistry = registry;
        }
        return registry;
    }
}
