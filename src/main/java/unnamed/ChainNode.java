package unnamed;

/**
 * A modifier node in a node chain: child the next, kindSet its kind bits, aggregateChildKindSet the
 * kind bits of it and those after it, node the node it delegates to, isAttached attached,
 * localsChanged its locals to be read again.
 */
public class ChainNode {
    public ChainNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public ChainNode node = this;
    public boolean isAttached;
    public boolean localsChanged;

    /** The layout direction or locals it reads changed. */
    public void onLocalsChanged() {
        localsChanged = true;
    }
}
