package unnamed;

import android.graphics.PathMeasure;

/** A path measure for drawing. */
public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }
}
