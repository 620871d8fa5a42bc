package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The item animations of a list: the items still disappearing and the current one. */
public final class AnimatorHolder {
    public final List<Object> items = new ArrayList<>();
    public Object current;

    /** Stops the animations: no item is left disappearing. */
    public void cancel() {
        items.clear();
    }
}
