package unnamed;

/** A modifier node that delegates to a chain of nodes from delegate. */
public class DelegatingNode extends ChainNode {
    public ChainNode delegate;
}
