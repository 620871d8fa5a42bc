package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list. */
public final class n90 {
    public static final List K = Collections.emptyList();

    private n90() {}
}
