package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyCollections {
    public static final Set EMPTY_SET = Collections.emptySet();
}
