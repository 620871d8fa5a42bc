/*
 * Runs a layout modifier's measure block for one layer of a LayoutItem. The block gets the item's
 * scope, an Inner standing for what this layer encloses, and the constraints. Its placement then
 * runs at once, and Inner's x and y are copied into the item's per-layer offset arrays at this
 * index. The block's width and height come back packed into one long. Inner sends measuring and
 * intrinsic queries to layer index + 1.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Modifier.layout: measureBlock gets (scope, the enclosed content as a measurable, constraints)
 * and returns the layer's MeasureResult, whose placement places the content.
 */
public final class LayoutModifierNode extends ModifierNodeBase {
    public Function3 measureBlock;

    @Override
    public long measure(LayoutItem node, int index, long constraints) {
        Inner inner = new Inner(node, index);
        MeasureResult result = (MeasureResult) measureBlock.invoke(node.scope, inner, constraints);
        // The placement has to run before inner.x and inner.y are read, or the arrays would get
        // offsets the block never set.
        result.placement.invoke(PlacementScope.INSTANCE);
        node.innerX[index] = inner.x;
        node.innerY[index] = inner.y;
        return UiModifier.size(result.width, result.height);
    }

    /** What the layer encloses, measured and placed through the block. */
    static final class Inner extends Placeable implements IntrinsicChild {
        final LayoutItem node;
        final int index;

        Inner(LayoutItem node, int index) {
            this.node = node;
            this.index = index;
        }

        @Override
        public Placeable measure(long constraints) {
            // Measures the enclosed layer and unpacks its packed size into both width/height and
            // main/cross sizes.
            long size = node.measureLayer(index + 1, constraints);
            width = mainSize = UiModifier.width(size);
            height = crossSize = UiModifier.height(size);
            return this;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            // The min intrinsic width is taken to be the max one.
            return maxIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return node.intrinsicWidth(index + 1, height);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return node.intrinsicHeight(index + 1, width);
        }
    }
}
