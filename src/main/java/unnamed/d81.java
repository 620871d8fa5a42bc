package unnamed;

import java.util.HashMap;

/** The placeables measured so far, by item index. */
public final class d81 extends HashMap<Integer, Object> {
}
