/*
 * Forwards derivedStateOf to DerivedValues.of, which wraps Compose's derived state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    public static ObservableValue derivedStateOf(Function0<?> calculation) {
        return DerivedValues.of(calculation);
    }
}
