package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Locals the host provides under short names: h density, n layout direction, t view configuration. */
public final class ww {
    public static final ProvidableCompositionLocal<Density> h = Locals.DENSITY;
    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalKt.staticCompositionLocalOf(() -> LayoutDirection.Ltr);
    public static final ProvidableCompositionLocal<ki2> t = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
