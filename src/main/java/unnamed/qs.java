package unnamed;

import java.util.List;

public final class qs {
    private qs() {}

    /** The element at index, or null past either end. */
    public static Object c0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
