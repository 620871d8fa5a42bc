/*
 * Stores objects under boxed int keys; a later put replaces the earlier value.
 */
package unnamed;

import java.util.HashMap;

/** Objects by int key. */
public final class IntMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
