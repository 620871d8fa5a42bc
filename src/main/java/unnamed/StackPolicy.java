/*
 * Measures children stacked on top of one another. Each child is measured on its own, and the box
 * takes the largest child width and height, kept within the constraints. Each child is then placed
 * by its own node alignment, or by the policy's alignment when it has none. equals and hashCode
 * compare the alignment and the min-constraint flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The box measure policy: children stacked, each aligned in the box (its own align first). */
public final class StackPolicy implements LayoutPolicy {
    public static final StackPolicy DEFAULT = new StackPolicy();
    public final AlignmentSpec alignment;
    public final boolean propagateMinConstraints;

    public StackPolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public StackPolicy() {
        this(LayoutConstants.TOP_START, false);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        // Unless min constraints propagate, children get a zero minimum and keep only the maxima,
        // so they may be smaller than the box.
        long child = propagateMinConstraints ? c : ConstraintBounds.of(0, ConstraintBounds.maxWidth(c), 0, ConstraintBounds.maxHeight(c));
        List<RowChild> placeables = new ArrayList<>();
        // Starting from the incoming minimums keeps the box from shrinking below them; e.g. a min
        // width of 100 with children 40 and 60 wide gives 100.
        int w = ConstraintBounds.minWidth(c), h = ConstraintBounds.minHeight(c);
        for (Object m : measurables) {
            RowChild p = ((IntrinsicChild) m).measure(child);
            placeables.add(p);
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        int width = ConstraintsOps.constrainWidth(w, c), height = ConstraintsOps.constrainHeight(h, c);
        return scope.layout(width, height, EmptyMap.INSTANCE, s -> {
            for (RowChild p : placeables) {
                AlignmentSpec a = ((LayoutItem.Measured) p).node.align != null ? ((LayoutItem.Measured) p).node.align : alignment;
                // The leftover space on each axis is split by the alignment's bias.
                PlacementScope.place(s, p, AlignmentSpec.offset(width - p.width, a.horizontalBias), AlignmentSpec.offset(height - p.height, a.bias));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StackPolicy && ((StackPolicy) o).alignment.equals(alignment) && ((StackPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Doubling the alignment's hash and adding the flag bit keeps the two flag values apart
        // for equal alignments.
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
