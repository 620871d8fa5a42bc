/*
 * Holds the density composition local. Reading it with no provider above throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals the host provides. */
public final class Locals {
    public static final ProvidableCompositionLocal<Density> DENSITY = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
}
