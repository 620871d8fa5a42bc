package unnamed;

import java.util.ArrayList;

/** A nested menu's entry that opens a level of its own entries. */
public final class GroupItem implements TreeItem {
    public final String key;
    public final ArrayList children;

    public GroupItem(String key, ArrayList children) {
        this.key = key;
        this.children = children;
    }
}
