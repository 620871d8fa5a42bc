package unnamed;

import java.util.HashMap;

/** A map from int keys. */
public final class IntMap extends HashMap<Integer, Object> {
}
