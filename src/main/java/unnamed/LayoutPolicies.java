package unnamed;

public final class LayoutPolicies {
    /** The box policy for an alignment. */
    public static StackPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy((AlignmentSpec) alignment, propagateMinConstraints);
    }

    /** The box policy for an alignment. */
    public static StackPolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy((AlignmentSpec) alignment, propagateMinConstraints);
    }
}
