/*
 * Margin layout params that add gravity and weight. The width-only constructor sets height to -2,
 * gravity to -1 and weight to 0; the other constructors leave gravity 0 and weight 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public float weight;

    public WeightedLayoutParams(int width) {
        super(width, -2);
        gravity = -1;
        weight = 0.0f;
    }

    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
