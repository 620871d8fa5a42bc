package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places every child of the list at the parent's origin. */
public final class PlacementLambda implements Function1<Object, Object> {
    private final List placeables;

    public PlacementLambda(List placeables, byte kind) {
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object p : placeables) PlacementScope.place(scope, (RowChild) p, 0, 0);
        return Unit.INSTANCE;
    }
}
