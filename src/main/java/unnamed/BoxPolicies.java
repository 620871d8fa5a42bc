package unnamed;

public final class BoxPolicies {
    /** The box policy for an alignment. */
    public static StackPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy((AlignmentSpec) alignment, propagateMinConstraints);
    }
}
