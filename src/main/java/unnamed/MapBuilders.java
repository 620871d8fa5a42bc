package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {}

    /** The pairs as a map, first to second, in their order; a later pair replaces an earlier key. */
    public static Map toMap(List pairs) {
        Map map = new LinkedHashMap<>();
        for (Object p : pairs) map.put(((ValuePair) p).first, ((ValuePair) p).second);
        return map;
    }
}
