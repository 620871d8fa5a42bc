/*
 * A measure policy whose intrinsic sizes default to a real measure. Each max intrinsic measures
 * with the other axis capped and its own axis unbounded, and each min intrinsic returns the max.
 * The intrinsic scope is cast to MeasureScope, so callers must pass a scope that is both.
 */
package unnamed;

import java.util.List;

/** How a layout node measures and places its children. */
public interface LayoutPolicy extends MeasurePolicy, RowPolicy, ColumnMeasurePolicy, ColumnPolicy, BoxPolicy, BoxMeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List children, int height) {
        return maxIntrinsicWidth(scope, children, height);
    }

    /** By default the width the policy takes with unbounded width. */
    default int maxIntrinsicWidth(IntrinsicScope scope, List children, int height) {
        // For example, height 40 measures with width 0 to INFINITY and height 0 to 40, and returns
        // the result's width.
        return measure((MeasureScope) scope, children, ConstraintBounds.of(0, ConstraintBounds.INFINITY, 0, height)).width;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        return maxIntrinsicHeight(scope, children, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        return measure((MeasureScope) scope, children, ConstraintBounds.of(0, width, 0, ConstraintBounds.INFINITY)).height;
    }
}
