package unnamed;

import android.graphics.Canvas;

/** A modifier element that creates a node on the layout node it is set on and updates it after. */
public abstract class ModifierNodeElement implements ElementAdapter {
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);

    @Override
    public long measure(LayoutItem node, int index, long constraints) {
        return node.nodes[index].measure(node, index, constraints);
    }

    @Override
    public void draw(LayoutItem node, Canvas canvas, int w, int h) {
        node.nodeOf(this).draw(node, canvas, w, h);
    }

    @Override
    public void parentData(LayoutItem node) {
        node.nodeOf(this).parentData(node);
    }

    @Override
    public boolean pointer(LayoutItem node, int kind, float delta) {
        return node.nodeOf(this).pointer(node, kind, delta);
    }
}
