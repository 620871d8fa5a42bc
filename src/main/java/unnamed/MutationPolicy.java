package unnamed;

/** Decides whether a state write is a change. */
public interface MutationPolicy {
    boolean areEquivalent(Object first, Object second);
}
