package unnamed;

import java.util.HashMap;

/** The placeables measured so far, by item index. */
public final class PlaceablesCache extends HashMap<Integer, Object> {
}
