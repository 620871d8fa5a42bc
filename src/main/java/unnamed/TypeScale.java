package unnamed;

/** The theme's type scale and muted colours under the names some screens read. */
public class TypeScale extends ColorScheme {
    public final long dividerColor = outlineVariant, mutedColor = onSurfaceVariant, colorStart = secondaryContainer, colorEnd = onSecondaryContainer;
    public final TextColor headlineStyle = headlineSmall, titleStyle = titleMedium, bodyStyle = bodyMedium, captionStyle = bodySmall;

    TypeScale(boolean dark) {
        super(dark);
    }
}
