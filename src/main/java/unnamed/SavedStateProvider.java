package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** A saveable state registry: providers registered by key, restored values consumed once. */
public interface SavedStateProvider extends SaveRegistry {
    SavedStateRegistration registerProvider(String key, Function0 provider);

    boolean contains(Object value);

    Map getValues();

    Object consumeRestoredValue(String key);
}
