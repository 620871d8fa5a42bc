package unnamed;

import java.util.Collection;

/**
 * The size of an iterable when it is a collection, else a default of 10.
 */
public final class CollectionSizer {
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int sizeOf(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
