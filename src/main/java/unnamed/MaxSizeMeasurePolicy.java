/*
 * Measure policy that sizes a box to its largest child. Kind 0 measures each child with the
 * incoming constraints and reports the maximum width and height clamped to those constraints; any
 * other kind throws. INSTANCE is the shared kind 0 policy, created with an intrinsics message
 * passed to MeasurePolicyBase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends MeasurePolicyBase {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);

    public MaxSizeMeasurePolicy(String tag, byte kind) {
        super(tag);
        this.kind = kind;
    }

    public final byte kind;

    @Override
    public final MeasureResult measure(MeasureScope receiver, List measurables, long constraints) {
        switch (this.kind) {
            case 0:
                {
                    int size = measurables.size();
                    EmptyMap lines = EmptyMap.INSTANCE;
                    MeasureResult result;
                    // Three paths by child count: none, one, or many.
                    if (size != 0) {
                        if (size != 1) {
                            // Measure every child and size to the largest one.
                            ArrayList placeables = new ArrayList<>(measurables.size());
                            int count = measurables.size();
                            int maxWidth = 0;
                            int maxHeight = 0;
                            // Each child sees the full constraints; e.g. children of 40x10 and
                            // 20x30 give 40x30 before clamping.
                            for (int i = 0; i < count; i++) {
                                Placeable placeable = ((IntrinsicChild) measurables.get(i)).measure(constraints);
                                maxWidth = Math.max(placeable.width, maxWidth);
                                maxHeight = Math.max(placeable.height, maxHeight);
                                placeables.add(placeable);
                            }
                            // The size is clamped to the constraints, and placement receives every
                            // placeable in measure order.
                            result = receiver.layout(ConstraintsOps.constrainWidth(maxWidth, constraints), ConstraintsOps.constrainHeight(maxHeight, constraints), lines, new PlacementLambda(placeables, (byte) 2));
                        } else {
                            // A single child skips the list and hands its one placeable to
                            // placement.
                            Placeable placeable = ((IntrinsicChild) measurables.get(0)).measure(constraints);
                            result = receiver.layout(ConstraintsOps.constrainWidth(placeable.width, constraints), ConstraintsOps.constrainHeight(placeable.height, constraints), lines, new PlaceableLambda(placeable, (byte) 6));
                        }
                    } else {
                        // With no children the layout takes the constraints' minimum width and
                        // height and uses a ByteSizeCheck placement.
                        result = receiver.layout(ConstraintBounds.minWidth(constraints), ConstraintBounds.minHeight(constraints), lines, new ByteSizeCheck((byte) 9));
                    }
                    return result;
                }
            default:
                // Kinds other than 0 have no measure logic and fail.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
