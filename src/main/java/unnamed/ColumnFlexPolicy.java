package unnamed;

import java.util.List;

/** The column measure policy: children top to bottom, aligned horizontally. */
public final class ColumnFlexPolicy implements LayoutPolicy, FlexLayoutStrategy {
    public final ArrangementSpec verticalArrangement;
    public final AlignmentSpec horizontalAlignment;

    public ColumnFlexPolicy(ArrangementSpec verticalArrangement, AlignmentSpec horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        return FlexLayout.layout(this, ConstraintBounds.minHeight(c), ConstraintBounds.maxHeight(c), ConstraintBounds.minWidth(c), ConstraintBounds.maxWidth(c),
                scope.toPx(verticalArrangement.spacing()), scope, measurables, new RowChild[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public int mainAxisSize(RowChild placeable) {
        return placeable.height;
    }

    @Override
    public int crossAxisSize(RowChild placeable) {
        return placeable.width;
    }

    @Override
    public long createConstraints(int minMain, int maxMain, int maxCross, boolean fill) {
        return ConstraintBounds.of(0, maxCross, minMain, maxMain);
    }

    @Override
    public MeasureResult layout(RowChild[] placeables, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int line, int start, int end) {
        return scope.layout(crossSize, mainSize, EmptyMap.INSTANCE, new PlacementCallback(placeables, this, crossSize, positions));
    }

    @Override
    public void arrangeChildren(int totalSize, int[] mainSizes, int[] positions, MeasureScope scope) {
        verticalArrangement.arrange(scope, totalSize, mainSizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnFlexPolicy && ((ColumnFlexPolicy) o).verticalArrangement.equals(verticalArrangement) && ((ColumnFlexPolicy) o).horizontalAlignment.equals(horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }
}
