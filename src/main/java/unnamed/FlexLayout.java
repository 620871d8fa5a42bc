/*
 * Measures and places one run of row or column children, and shows a dropdown menu. layout asks a
 * FlexLayoutStrategy for constraints, axis sizes and arrangement, so the same code serves rows and
 * columns. Each measured child is stored in the caller's placeables array at its absolute index.
 * dropdown opens a dialog window, lets the content callback fill a MenuBuilder, then draws each
 * entry as a row whose click runs the entry's action and then onDismiss.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlexLayout {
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
        // When mainMax is infinite, each unweighted child is measured with infinite main-axis
        // room.
        boolean bounded = mainMax != ConstraintBounds.INFINITY;
        for (int i = 0; i < count; i++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(start + i);
            float weight = Units.weightOf(child);
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            // Room shrinks by what earlier unweighted children took, never below 0: with mainMax
            // 100 and a first child of 60, the second gets at most 40. Spacing is not subtracted
            // here.
            int room = bounded ? Math.max(0, mainMax - fixed) : ConstraintBounds.INFINITY;
            RowChild p = child.measure(policy.createConstraints(0, room, crossMax, false));
            placeables[start + i] = p;
            sizes[i] = policy.mainAxisSize(p);
            fixed += sizes[i];
            cross = Math.max(cross, policy.crossAxisSize(p));
        }
        // An n-child range has n-1 gaps: 3 children with spacing 8 add 16; an empty range adds
        // none.
        int gaps = count > 0 ? spacing * (count - 1) : 0;
        int used = fixed + gaps;
        if (totalWeight > 0f) {
            // Weighted children share what is left of mainMax, or of mainMin when unbounded.
            // Example: mainMax 200, fixed 80, gaps 16 leaves 104; weights 1 and 3 get round(26) =
            // 26 and round(78) = 78.
            int remaining = Math.max(0, (bounded ? mainMax : mainMin) - used);
            for (int i = 0; i < count; i++) {
                IntrinsicChild child = (IntrinsicChild) measurables.get(start + i);
                float weight = Units.weightOf(child);
                if (weight <= 0f) continue;
                // Each share is rounded on its own, so the shares can sum to slightly more or less
                // than remaining.
                int share = Math.round(remaining * weight / totalWeight);
                // A child whose fill is set gets exactly its share; otherwise it may be anything
                // from 0 up to the share.
                RowChild p = child.measure(policy.createConstraints(((LayoutItem) child).fill ? share : 0, share, crossMax, true));
                placeables[start + i] = p;
                sizes[i] = policy.mainAxisSize(p);
                used += sizes[i];
                cross = Math.max(cross, policy.crossAxisSize(p));
            }
        }
        // used is clamped into [mainMin, mainMax]; if it exceeds mainMax, the children overflow
        // the reported size.
        int mainSize = Math.max(Math.min(used, mainMax), mainMin);
        int crossSize = Math.max(Math.min(cross, crossMax), crossMin);
        int[] positions = new int[count];
        policy.arrangeChildren(mainSize, sizes, positions, scope);
        RowChild[] placed = placeables;
        // For a sub-range (such as one line of several), only this range's placeables are copied
        // into a fresh array, so the strategy sees them from index 0.
        if (start != 0 || end != placeables.length) {
            placed = new RowChild[count];
            System.arraycopy(placeables, start, placed, 0, count);
        }
        return policy.layout(placed, scope, positions, mainSize, crossSize, crossOffsets, line, start, end);
    }

    /** Material DropdownMenu: while expanded, a window listing the entries content adds to its menu, one row each. */
    public static void dropdown(boolean expanded, kotlin.jvm.functions.Function0<?> onDismiss, UiModifier modifier, Object content, ComposerBlock composer, int changed) {
        // A collapsed menu emits nothing, not even the window.
        if (!expanded) return;
        DialogWindow.show(composer, onDismiss, true, android.view.Gravity.CENTER, new Content(-3, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            MenuBuilder menu = new MenuBuilder();
            ((kotlin.jvm.functions.Function3) content).invoke(menu, c, 0);
            // The caller's modifier comes first, then a surfaceContainerHigh fill with 4f, then 8f
            // of vertical padding.
            UiModifier m = Widgets.or(modifier).then(Widgets.fillIn(ColorScheme.of(c).surfaceContainerHigh, 4f)).then(Widgets.pad(0f, 8f));
            Widgets.column(c, m, 0f, LayoutConstants.TOP_START, (c1, f1) -> {
                // Each item holds its label at index 0 and its click action at index 1.
                for (Object[] item : menu.items) {
                    MenuRows.row((Function2<Object, Object, Object>) (c2, f2) -> {
                        Widgets.text(c, (String) item[0], ColorUtils.DEFAULT, ColorScheme.of(c).bodyLarge);
                        return Unit.INSTANCE;
                    }, () -> {
                        // A picked entry closes the menu.
                        ((kotlin.jvm.functions.Function0<?>) item[1]).invoke();
                        return onDismiss.invoke();
                    }, null, true, null, null, c, 0, 0);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
    }
}
