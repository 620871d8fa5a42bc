package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places one child at the parent's origin. */
public final class PlaceableLambda implements Function1<Object, Object> {
    private final RowChild placeable;

    public PlaceableLambda(RowChild placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope.place(scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
