/*
 * Supplies a context's pixel density and a density-and-font-scale source.
 */
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);

    DensitySource getScale();
}
