package unnamed;

/** A modifier node that reads composition locals through its delegate node. */
public class CompositionLocalConsumerNode extends ChainNode {
}
