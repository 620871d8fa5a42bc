package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Locals the host provides besides Locals.DENSITY: the layout direction and the view configuration. */
public final class HostLocals {
    public static final ProvidableCompositionLocal<LayoutDirection> LAYOUT_DIRECTION = CompositionLocalKt.staticCompositionLocalOf(() -> LayoutDirection.Ltr);
    public static final ProvidableCompositionLocal<TouchConfiguration> VIEW_CONFIGURATION = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
