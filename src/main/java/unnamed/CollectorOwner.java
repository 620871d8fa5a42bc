package unnamed;

/** The node whose modifier an ElementCollector collects. */
public interface CollectorOwner {
}
