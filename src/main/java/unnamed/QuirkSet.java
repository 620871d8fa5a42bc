package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A set of device quirks, looked up by class (CameraX Quirks). */
public final class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class<?> type) {
        for (Object q : quirks) if (type.isInstance(q)) return q;
        return null;
    }
}
