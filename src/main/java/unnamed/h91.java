package unnamed;

import java.util.ArrayList;

/** A stack of modifier nodes. */
public final class h91 {
    final ArrayList<s61> items;

    public h91(s61[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void b(s61 node) {
        items.add(node);
    }
}
