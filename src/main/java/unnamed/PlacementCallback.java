package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the children of a row or column at their main-axis positions, aligned on the cross axis. */
public final class PlacementCallback implements Function1<Object, Object> {
    private final RowChild[] placeables;
    private final FlexLayoutStrategy policy;
    private final int crossSize;
    private final int[] positions;

    public PlacementCallback(RowChild[] placeables, FlexLayoutStrategy policy, int crossSize, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object scope) {
        for (int i = 0; i < placeables.length; i++) {
            RowChild p = placeables[i];
            if (policy instanceof RowMeasurePolicy) {
                AlignmentSpec align = ((LayoutItem.Measured) p).node.align;
                float bias = (align != null ? align : ((RowMeasurePolicy) policy).verticalAlignment).bias;
                PlacementScope.place(scope, p, positions[i], AlignmentSpec.offset(crossSize - p.height, bias));
            } else {
                AlignmentSpec align = ((LayoutItem.Measured) p).node.align;
                float bias = (align != null ? align : ((ColumnFlexPolicy) policy).horizontalAlignment).horizontalBias;
                PlacementScope.place(scope, p, AlignmentSpec.offset(crossSize - p.width, bias), positions[i]);
            }
        }
        return Unit.INSTANCE;
    }
}
