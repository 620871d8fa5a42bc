package unnamed;

/** Modifier.align in a column or box: the node's own alignment in its parent. */
public final class AlignmentModifier implements jg1 {
    final HorizontalAlignment alignment;

    public AlignmentModifier(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public void parentData(LayoutItem node) {
        node.align = (AlignmentSpec) alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentModifier && ((AlignmentModifier) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
