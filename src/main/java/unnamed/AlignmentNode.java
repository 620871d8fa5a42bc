/*
 * Acts as a modifier node that copies its alignment into the child's LayoutItem when parent data
 * is collected.
 */
package unnamed;

/** A box child's own alignment. */
public final class AlignmentNode extends ModifierNodeBase {
    /**
     * The field can be reassigned, and the next parentData call writes the new value.
     */
    public Alignment alignment;

    public AlignmentNode(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public void parentData(LayoutItem node) {
        node.align = (AlignmentSpec) alignment;
    }
}
