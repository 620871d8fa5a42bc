package unnamed;

public final class PolicyFactory {
    /** The box policy for an alignment. */
    public static StackPolicy create(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy((AlignmentSpec) alignment, propagateMinConstraints);
    }
}
