/*
 * Keeps pushed chain nodes in push order; the initial array only sizes the list, and its nodes are
 * not added.
 */
package unnamed;

import java.util.ArrayList;

/** A stack of modifier nodes. */
public final class NodeStack {
    final ArrayList<ChainNode> items;

    public NodeStack(ChainNode[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void push(ChainNode node) {
        items.add(node);
    }
}
