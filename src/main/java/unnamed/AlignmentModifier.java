/*
 * Acts as a modifier element whose parentData writes its alignment into the child's LayoutItem. A
 * column or box parent then reads that alignment to place the child.
 */
package unnamed;

/** align(alignment) of a column or box child. */
public final class AlignmentModifier implements ElementAdapter {
    public final Object alignment;

    public AlignmentModifier(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public void parentData(LayoutItem node) {
        // alignment must be an AlignmentSpec, or this cast throws.
        node.align = (AlignmentSpec) alignment;
    }

    @Override
    public boolean equals(Object o) {
        // Two modifiers with equal alignments compare equal, and hashCode follows the alignment to
        // match.
        return o instanceof AlignmentModifier && ((AlignmentModifier) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
