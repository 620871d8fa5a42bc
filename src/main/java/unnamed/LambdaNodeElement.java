/*
 * Describes a modifier element that carries one three-argument block into a LayoutModifierNode as
 * its measureBlock: create builds a fresh node holding the block, and update writes the current
 * block into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class LambdaNodeElement extends ModifierNodeElement {
    public final Function3 content;

    public LambdaNodeElement(Function3 content) {
        this.content = content;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNodeBase create() {
        LayoutModifierNode layoutModifierNode = new LayoutModifierNode();
        layoutModifierNode.measureBlock = this.content;
        return layoutModifierNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNodeBase modifierNodeBase) {
        ((LayoutModifierNode) modifierNodeBase).measureBlock = this.content;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Elements are equal only when they hold the very same block instance, so a newly
            // created but identical-looking lambda makes them unequal.
            return (obj instanceof LambdaNodeElement) && this.content == ((LambdaNodeElement) obj).content;
        }
        return true;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return this.content.hashCode();
    }
}
