package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsHelper {
    /** semantics(mergeDescendants, properties): the layer keeps no semantics tree, so the modifier stays as it is. */
    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
