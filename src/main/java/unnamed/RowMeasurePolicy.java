/*
 * Lays out children in a horizontal row: the main axis is width, the cross axis is height, and
 * spacing comes from the arrangement. measure unpacks the incoming constraints and hands every
 * child to FlexLayout.layout, passing this policy as its strategy for sizes, constraints,
 * arrangement and final layout. The four intrinsic methods estimate sizes without a full measure.
 * They split fixed children, whose own intrinsic size is used, from weighted children, which share
 * what is left in proportion to their weight.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy implements LayoutPolicy, FlexLayoutStrategy {

    public final ArrangementSpec horizontalArrangement;
    public final AlignmentSpec verticalAlignment;

    public RowMeasurePolicy(ArrangementSpec horizontalArrangement, AlignmentSpec verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ')';
    }
    @Override
    public final int hashCode() {
        // Only the alignment's bias feeds the hash, while equals compares the whole alignment, so
        // equal alignments must also have equal bias.
        return (horizontalArrangement.hashCode() * 31) + Float.hashCode(verticalAlignment.bias);
    }
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RowMeasurePolicy && horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement) && Intrinsics.areEqual(verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment));
    }

    @Override
    public final int mainAxisSize(RowChild placeable) {
        return placeable.mainSize;
    }

    @Override
    public final int crossAxisSize(RowChild placeable) {
        return placeable.crossSize;
    }

    @Override
    public final long createConstraints(int minMain, int maxMain, int minCross, boolean reversed) {
        // reversed picks packConstraintsAlt instead of ConstraintsFactory.create. Both get 0 as
        // the third argument and minCross as the fourth.
        return reversed ? SystemHelpers.packConstraintsAlt(minMain, maxMain, 0, minCross) : ConstraintsFactory.create(minMain, maxMain, 0, minCross);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int mainMin = ConstraintBounds.minWidth(constraints);
        int mainMax = ConstraintBounds.maxWidth(constraints);
        int crossMin = ConstraintBounds.minHeight(constraints);
        int crossMax = ConstraintBounds.maxHeight(constraints);
        // Spacing is converted to pixels once per measure.
        int spacing = scope.toPx(horizontalArrangement.spacing());
        RowChild[] placeables = new RowChild[measurables.size()];
        // Every child, from index 0 up to size, is measured into a fresh placeables array.
        return FlexLayout.layout(this, mainMin, mainMax, crossMin, crossMax, spacing, scope, measurables, placeables, 0, measurables.size(), null, 0);
    }

    @Override
    public final MeasureResult layout(RowChild[] placeables, MeasureScope scope, int[] mainSizes, int totalMainSize, int availableSpace, int[] crossSizes, int startIndex, int endIndex, int maxCrossSize) {
        PlacementCallback placer = new PlacementCallback(placeables, this, availableSpace, mainSizes);
        // totalMainSize and availableSpace are the two size arguments, with an empty
        // alignment-line map, and PlacementCallback places the children.
        return scope.layout(totalMainSize, availableSpace, EmptyMap.INSTANCE, placer);
    }

    @Override
    public final void arrangeChildren(int totalSize, int[] mainSizes, int[] positions, MeasureScope scope) {
        // Positions are written into the positions array, and the layout direction is passed
        // through to the arrangement.
        horizontalArrangement.arrange(scope, totalSize, mainSizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List children, int availableWidth) {
        int spacing = scope.toPx(horizontalArrangement.spacing());
        // An empty row returns 0 before (size - 1) * spacing could go negative.
        if (children.isEmpty()) {
            return 0;
        }
        // Example: spacing 10, three children, availableWidth 300. Spacing takes 20; a fixed child
        // of width 80 gets min(80, 280) = 80, so width becomes 100. Weights 1 and 2 then share
        // round(200 / 3) = 67 per unit, giving widths 67 and 134.
        int width = Math.min((children.size() - 1) * spacing, availableWidth);
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < children.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) children.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            // A sanitized weight of 0 marks a fixed child. A negative weight falls into neither
            // branch and is ignored.
            if (weight == 0.0f) {
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - width);
                width += childWidth;
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(childWidth));
            }
            else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int availableForWeighted;
        if (totalWeight == 0.0f) {
            availableForWeighted = 0;
        }
        else {
            if (availableWidth == Integer.MAX_VALUE) {
                availableForWeighted = Integer.MAX_VALUE;
            }
            else {
                availableForWeighted = Math.round(Math.max(availableWidth - width, 0) / totalWeight);
            }
        }
        for (int i = 0; i < children.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) children.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            if (weight > 0.0f) {
                // Each weighted child's height is asked at its unit share times its weight. An
                // unbounded width stays unbounded.
                int h = child.maxIntrinsicHeight(availableForWeighted == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(availableForWeighted * weight));
                maxHeight = Math.max(maxHeight, h);
            }
        }
        return maxHeight;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List children, int availableWidth) {
        int spacing = scope.toPx(horizontalArrangement.spacing());
        int totalFixed = 0;
        int maxHeight = 0;
        float totalWeight = 0.0f;
        if (children.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < children.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) children.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            int childWidth = child.maxIntrinsicWidth(availableWidth);
            if (weight == 0.0f) {
                totalFixed += childWidth;
            }
            else if (weight > 0.0f) {
                totalWeight += weight;
                // Tracks the widest width per unit of weight, so every weighted child could reach
                // its own width.
                maxHeight = Math.max(maxHeight, Math.round(childWidth / weight));
            }
        }
        // Example: spacing 10, a fixed child of width 50, and weighted children of width 40 at
        // weight 1 and 100 at weight 2. The per-unit maximum is 50 and the total weight 3, so the
        // result is 20 + 50 + 150 = 220.
        return ((children.size() - 1) * spacing) + totalFixed + Math.round(maxHeight * totalWeight);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        int spacing = scope.toPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Mirrors maxIntrinsicHeight with availableHeight as the budget that spacing and fixed
        // children use up. The result is the largest value reported by intrinsicWidth.
        int heightAccumulator = Math.min((measurables.size() - 1) * spacing, availableHeight);
        int widthAccumulator = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < measurables.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            if (weight == 0.0f) {
                int childHeight = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), availableHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableHeight - heightAccumulator);
                heightAccumulator += childHeight;
                widthAccumulator = Math.max(widthAccumulator, child.intrinsicWidth(childHeight));
            }
            else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int availableForWeighted;
        if (totalWeight == 0.0f) {
            availableForWeighted = 0;
        }
        else {
            if (availableHeight == Integer.MAX_VALUE) {
                availableForWeighted = Integer.MAX_VALUE;
            }
            else {
                availableForWeighted = Math.round(Math.max(availableHeight - heightAccumulator, 0) / totalWeight);
            }
        }
        for (int i = 0; i < measurables.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            if (weight > 0.0f) {
                int w = child.intrinsicWidth(availableForWeighted == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(availableForWeighted * weight));
                widthAccumulator = Math.max(widthAccumulator, w);
            }
        }
        return widthAccumulator;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List children, int availableHeight) {
        int spacing = scope.toPx(horizontalArrangement.spacing());
        int totalFixed = 0;
        int maxHeight = 0;
        float totalWeight = 0.0f;
        if (children.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < children.size(); i++) {
            IntrinsicChild child = (IntrinsicChild) children.get(i);
            float weight = Units.sanitize(Units.weightOf(child));
            // Mirrors minIntrinsicHeight, with minIntrinsicWidth(availableHeight) as each child's
            // size.
            int childHeight = child.minIntrinsicWidth(availableHeight);
            if (weight == 0.0f) {
                totalFixed += childHeight;
            }
            else if (weight > 0.0f) {
                totalWeight += weight;
                maxHeight = Math.max(maxHeight, Math.round(childHeight / weight));
            }
        }
        return ((children.size() - 1) * spacing) + totalFixed + Math.round(maxHeight * totalWeight);
    }
}
