package unnamed;

import android.graphics.Path;

/** A rounded rectangle: corners of radius dp, or percent of the shorter side when percent is set (50: a circle). */
public class ClipShape {
    public final float radius;
    public final int percent;

    public ClipShape(float radius, int percent) {
        this.radius = radius;
        this.percent = percent;
    }

    public float radius(int w, int h, float density) {
        return percent > 0 ? Math.min(w, h) * percent / 100f : radius * density;
    }

    public Path outline(int w, int h, float density) {
        Path path = new Path();
        float r = radius(w, h, density);
        path.addRoundRect(0, 0, w, h, r, r, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipShape && ((ClipShape) o).radius == radius && ((ClipShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 31 + percent;
    }
}
