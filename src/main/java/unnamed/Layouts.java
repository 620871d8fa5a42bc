package unnamed;

public final class Layouts {
    /** The box policy for an alignment. */
    public static StackPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy((AlignmentSpec) alignment, propagateMinConstraints);
    }
}
