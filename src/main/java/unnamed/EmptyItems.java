package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List LIST = Collections.emptyList();
    public static final List instance = LIST;
    public static final List INSTANCE = LIST;
}
