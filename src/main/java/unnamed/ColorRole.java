package unnamed;

import java.util.function.ToLongFunction;

/** A colour role of the theme. */
public final class ColorRole {
    public static final ColorRole PRIMARY = new ColorRole(t -> t.primary), ON_SURFACE = new ColorRole(t -> t.onSurface),
            ON_SURFACE_VARIANT = new ColorRole(t -> t.onSurfaceVariant), OUTLINE = new ColorRole(t -> t.outline), ERROR = new ColorRole(t -> t.error);

    final ToLongFunction<ThemeColors> of;

    private ColorRole(ToLongFunction<ThemeColors> of) {
        this.of = of;
    }
}
