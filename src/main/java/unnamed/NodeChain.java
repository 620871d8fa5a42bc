package unnamed;

/** A layout node's chain of modifier nodes from its head (a sentinel that is always there). */
public final class NodeChain {
    public final ChainNode head = new ChainNode();
}
