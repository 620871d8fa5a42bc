package unnamed;

import java.util.Collections;
import java.util.Set;

/** Defaults for preference reads. */
public final class SharedPrefs {
    public static final Set<String> EMPTY = Collections.emptySet();
}
