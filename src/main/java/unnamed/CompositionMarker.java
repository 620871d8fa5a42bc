package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at a point of the composition. */
public final class CompositionMarker {
    public final CompositionLocalMap map;

    public CompositionMarker(CompositionLocalMap map) {
        this.map = map;
    }

    public Object get(Object local) {
        return map.get(CompositionLocalKey.local(local));
    }
}
