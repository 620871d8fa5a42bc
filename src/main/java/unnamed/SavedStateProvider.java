package unnamed;

import java.util.Map;

/** A saveable state registry: providers registered by key, restored values consumed once. */
public interface SavedStateProvider extends SaveRegistry {
    SavedStateRegistration registerProvider(String key, ActionTask provider);

    boolean contains(Object value);

    Map getValues();

    Object consumeRestoredValue(String key);
}
