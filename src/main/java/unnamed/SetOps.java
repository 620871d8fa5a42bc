package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    /** A new set holding set's elements and element (Kotlin's Set.plus). */
    public static <T> Set<T> plus(Set<T> set, T element) {
        Set<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }
}
