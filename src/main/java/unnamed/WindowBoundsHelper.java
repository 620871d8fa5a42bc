/*
 * A single-method contract that reports an activity's window bounds as a Rect.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsHelper {
    Rect getWindowBounds(Activity activity);
}
