/*
 * Describes a modifier node element that carries one Alignment. create builds an AlignmentNode
 * with it, and update copies it onto an existing node. Equality and hash depend only on the
 * alignment, so two elements with equal alignments compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class AlignmentElement extends ModifierNodeElement {
    public final Alignment alignment;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentElement)) {
            return false;
        }
        return Intrinsics.areEqual(((AlignmentElement) obj).alignment, this.alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    public AlignmentElement(Alignment alignment) {
        this.alignment = alignment;
    }

    // ModifierNodeElement
    @Override
    public final ModifierNodeBase create() {
        return new AlignmentNode(this.alignment);
    }

    // ModifierNodeElement
    @Override
    public final void update(ModifierNodeBase node) {
        AlignmentNode alignmentNode = (AlignmentNode) node;
        Alignment current = alignmentNode.alignment;
        Alignment alignment2 = this.alignment;
        // Intrinsics.areEqual is null-safe, so refresh runs only when the alignment actually
        // differs, not on every update.
        if (!Intrinsics.areEqual(alignment2, current)) {
            alignmentNode.alignment = alignment2;
            alignmentNode.refresh();
        }
    }
}
