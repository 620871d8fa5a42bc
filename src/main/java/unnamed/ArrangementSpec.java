package unnamed;

/** Places children along a row or column: a gap of spacing() dp between them, packed at the start. */
public class ArrangementSpec {
    public final float space;

    public ArrangementSpec(float space) {
        this.space = space;
    }

    public float spacing() {
        return space;
    }

    public void arrange(MeasureScope scope, int total, int[] sizes, LayoutDirection direction, int[] positions) {
        int gap = scope.toPx(space);
        int at = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = at;
            at += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ArrangementSpec) o).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
