package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class DerivedValues {
    /** derivedStateOf: recomputed when a state it read changes. */
    public static ObservableValue of(Function0<?> calculation) {
        return new ObservableValue(SnapshotStateKt.derivedStateOf(calculation));
    }
}
