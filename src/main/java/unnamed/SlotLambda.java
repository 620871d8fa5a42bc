package unnamed;

import android.graphics.Canvas;

/** Kind 5: fills shape with the colour the delegate holds (a text field's container). */
public final class SlotLambda implements ElementAdapter {
    final ClipShape shape;
    final StateDelegate color;

    public SlotLambda(ClipShape shape, StateDelegate color, byte kind) {
        this.shape = shape;
        this.color = color;
    }

    @Override
    public void draw(LayoutItem node, Canvas canvas, int w, int h) {
        new UiModifier.Background(((ColorSpec) color.getValue()).value, shape, 0f, false).draw(node, canvas, w, h);
    }
}
