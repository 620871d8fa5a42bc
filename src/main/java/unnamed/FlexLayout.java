package unnamed;

import java.util.List;

public final class FlexLayout {
    public static String stackTraceToString(Throwable t) {
        return Throwables.stackTraceToString(t);
    }

    /**
     * Measures children start..end of a row or column: unweighted ones first, then the weighted
     * ones share what main-axis space remains in proportion to their weights.
     */
    public static MeasureResult layout(FlexLayoutStrategy policy, int mainMin, int mainMax, int crossMin, int crossMax, int spacing,
            MeasureScope scope, List measurables, RowChild[] placeables, int start, int end, int[] crossOffsets, int line) {
        int count = end - start;
        int[] sizes = new int[count];
        float totalWeight = 0f;
        int fixed = 0;
        int cross = 0;
        boolean bounded = mainMax != ConstraintBounds.INFINITY;
        for (int i = 0; i < count; i++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(start + i);
            float weight = Units.weightOf(child);
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            int room = bounded ? Math.max(0, mainMax - fixed) : ConstraintBounds.INFINITY;
            RowChild p = child.measure(policy.createConstraints(0, room, crossMax, false));
            placeables[start + i] = p;
            sizes[i] = policy.mainAxisSize(p);
            fixed += sizes[i];
            cross = Math.max(cross, policy.crossAxisSize(p));
        }
        int gaps = count > 0 ? spacing * (count - 1) : 0;
        int used = fixed + gaps;
        if (totalWeight > 0f) {
            int remaining = Math.max(0, (bounded ? mainMax : mainMin) - used);
            for (int i = 0; i < count; i++) {
                IntrinsicChild child = (IntrinsicChild) measurables.get(start + i);
                float weight = Units.weightOf(child);
                if (weight <= 0f) continue;
                int share = Math.round(remaining * weight / totalWeight);
                RowChild p = child.measure(policy.createConstraints(((LayoutItem) child).fill ? share : 0, share, crossMax, true));
                placeables[start + i] = p;
                sizes[i] = policy.mainAxisSize(p);
                used += sizes[i];
                cross = Math.max(cross, policy.crossAxisSize(p));
            }
        }
        int mainSize = Math.max(Math.min(used, mainMax), mainMin);
        int crossSize = Math.max(Math.min(cross, crossMax), crossMin);
        int[] positions = new int[count];
        policy.arrangeChildren(mainSize, sizes, positions, scope);
        RowChild[] placed = placeables;
        if (start != 0 || end != placeables.length) {
            placed = new RowChild[count];
            System.arraycopy(placeables, start, placed, 0, count);
        }
        return policy.layout(placed, scope, positions, mainSize, crossSize, crossOffsets, line, start, end);
    }
}
