package unnamed;

import android.graphics.Canvas;

/**
 * The state a modifier element keeps on the layout node it is set on, kept while the element at
 * that place keeps its class; it takes the element's part in measuring, drawing and input.
 */
public abstract class ModifierNodeBase extends NodeOwner {
    {
        node = this;
    }

    public boolean isAttached;
    public LayoutItem owner;

    public long measure(LayoutItem node, int index, long constraints) {
        return node.measureLayer(index + 1, constraints);
    }

    public void draw(LayoutItem node, Canvas canvas, int w, int h) {
    }

    public void parentData(LayoutItem node) {
    }

    public boolean pointer(LayoutItem node, int kind, float delta) {
        return false;
    }

    /** Places a view the node holds at the layer's bounds in the host. */
    public void place(int left, int top, int w, int h) {
    }

    /** The node left its layout node. */
    public void detach() {
    }

    /** Asks for the owner to be measured and drawn again. */
    public void refresh() {
        if (owner != null) {
            parentData(owner);
            owner.changed();
        }
    }
}
