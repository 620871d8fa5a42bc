package unnamed;

/** A box child's alignment; with fill it takes the box's size (matchParentSize). */
public final class BoxChildData implements ElementAdapter {
    private final ElementAdapter size;

    public BoxChildData(AlignmentSpec alignment, boolean fill) {
        size = fill ? new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f) : null;
    }

    @Override
    public long measure(LayoutItem node, int index, long constraints) {
        return size != null ? size.measure(node, index, constraints) : ElementAdapter.super.measure(node, index, constraints);
    }
}
