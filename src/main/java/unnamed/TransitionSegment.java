package unnamed;

/** A transition's segment: from its initial state to its target state. */
public interface TransitionSegment {
}
