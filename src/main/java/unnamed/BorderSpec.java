package unnamed;

import android.graphics.Canvas;

/** A border of width dp and colour around shape. */
public final class BorderSpec implements ElementAdapter {
    final UiModifier.Background stroke;

    public BorderSpec(float width, ColorValue color, ClipShape shape) {
        stroke = new UiModifier.Background(color.value, shape, width, false);
    }

    @Override
    public void draw(LayoutItem node, Canvas canvas, int w, int h) {
        stroke.draw(node, canvas, w, h);
    }
}
