package unnamed;

public final class SemanticsHelper {
    /** semantics(mergeDescendants, properties): the layer keeps no semantics tree, so the modifier stays as it is. */
    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, FailureCallback properties) {
        return modifier;
    }
}
