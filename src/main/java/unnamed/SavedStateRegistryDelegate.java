/*
 * Holds two things. Restored values are kept per key as lists and handed out one at a time.
 * Providers are registered per key and collected by getValues, which puts their current output
 * over any restored values still unconsumed. canBeSaved answers contains and also vets every
 * non-null provider value during getValues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A saveable state registry over restored values; canBeSaved decides which values may be saved. */
public final class SavedStateRegistryDelegate implements SavedStateProvider {
    private final Map<String, List<Object>> restored;
    private final Function1 canBeSaved;
    private final Map<String, List<Function0>> providers = new LinkedHashMap<>();

    public SavedStateRegistryDelegate(Map restoredValues, Function1 canBeSaved) {
        // Copies the map so that consuming entries never changes the caller's map; a null map
        // starts empty.
        this.restored = restoredValues == null ? new LinkedHashMap<>() : new LinkedHashMap<String, List<Object>>(restoredValues);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public final boolean contains(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        // Values are consumed in order. For key a holding [x, y], the first call returns x and
        // leaves [y]; the second returns y and removes the key; a third returns null.
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, list.subList(1, list.size()));
        }
        return list.get(0);
    }

    @Override
    public final SavedStateRegistration registerProvider(String key, Function0 provider) {
        // isBlank also rejects keys made only of whitespace.
        if (key.isBlank()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Several providers may share a key; they are kept in registration order.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        // The returned registration removes this provider and drops the key once its list is
        // empty, so lists in providers are never empty.
        return () -> {
            List<Function0> list = providers.get(key);
            if (list != null && list.remove(provider) && list.isEmpty()) {
                providers.remove(key);
            }
        };
    }

    @Override
    public final Map getValues() {
        // Starts from the restored values not yet consumed; provider output for the same key
        // replaces them.
        Map<String, List<Object>> values = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            List<Object> saved = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                // A null value passes unchecked, but a non-null value that canBeSaved rejects
                // aborts the whole save.
                if (value != null && !contains(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                saved.add(value);
            }
            // A key whose only provider returned null is left out, so any restored list for that
            // key stays in the result.
            if (saved.size() > 1 || saved.get(0) != null) {
                values.put(entry.getKey(), saved);
            }
        }
        return values;
    }
}
