package unnamed;

/** The theme under the screens' other names for its roles. */
public final class ThemeColors extends TypeScale {
    static final ThemeColors LIGHT = new ThemeColors(false), DARK = new ThemeColors(true);
    public final TextColor titleColor = titleMedium, labelColor = bodyMedium, bodyColor = bodyMedium;
    public final long secondaryText = onSurfaceVariant;

    private ThemeColors(boolean dark) {
        super(dark);
    }
}
