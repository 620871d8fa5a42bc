package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/**
 * The theme: Material colour roles (packed colours) and type scale, light and dark, read
 * through one composition local under the names the screens use.
 */
public class ColorScheme {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> Theme.LIGHT, (byte) 0);

    public final boolean dark;
    public final long primary, onPrimary, secondaryContainer, onSecondaryContainer, surface, onSurface, surfaceVariant, onSurfaceVariant,
            surfaceContainerHigh, outline, outlineVariant, error;
    public final TextAppearance headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge;
    // The roles under the names the screens read them by.
    public final long secondaryText, textPrimary, textSecondary, textSize, mutedColor, dividerColor, emphasis, accent, accentColor,
            positive, negative, warning, alertColor, colorStart, colorEnd, accentContainer, onAccentContainer, accentOutline, mutedContainer,
            onMutedContainer, mutedOutline, activeFill, activeText, activeOutline, idleFill, idleText, idleOutline;
    public final TextAppearance headlineStyle, titleStyle, bodyStyle, captionStyle, labelStyle, titleColor, labelColor, bodyColor, captionColor,
            textColor, secondaryColor, subtitleColor, heading, dim;

    ColorScheme(boolean dark) {
        this.dark = dark;
        primary = color(dark ? 0xFFD0BCFF : 0xFF6750A4);
        onPrimary = color(dark ? 0xFF381E72 : 0xFFFFFFFF);
        secondaryContainer = color(dark ? 0xFF4A4458 : 0xFFE8DEF8);
        onSecondaryContainer = color(dark ? 0xFFE8DEF8 : 0xFF1D192B);
        surface = color(dark ? 0xFF141218 : 0xFFFEF7FF);
        onSurface = color(dark ? 0xFFE6E0E9 : 0xFF1D1B20);
        surfaceVariant = color(dark ? 0xFF49454F : 0xFFE7E0EC);
        onSurfaceVariant = color(dark ? 0xFFCAC4D0 : 0xFF49454F);
        surfaceContainerHigh = color(dark ? 0xFF2B2930 : 0xFFECE6F0);
        outline = color(dark ? 0xFF938F99 : 0xFF79747E);
        outlineVariant = color(dark ? 0xFF49454F : 0xFFCAC4D0);
        error = color(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        headlineSmall = style(24, 400, 32);
        titleLarge = style(22, 400, 28);
        titleMedium = style(16, 500, 24);
        bodyLarge = style(16, 400, 24);
        bodyMedium = style(14, 400, 20);
        bodySmall = style(12, 400, 16);
        labelLarge = style(14, 500, 20);
        secondaryText = textSecondary = textSize = mutedColor = onSurfaceVariant;
        textPrimary = onSurface;
        dividerColor = outlineVariant;
        emphasis = accent = accentColor = primary;
        positive = color(dark ? 0xFF81C995 : 0xFF1E8E3E);
        negative = error;
        warning = alertColor = color(dark ? 0xFFFDD663 : 0xFFB06000);
        colorStart = accentContainer = activeFill = secondaryContainer;
        colorEnd = onAccentContainer = activeText = onSecondaryContainer;
        accentOutline = activeOutline = primary;
        mutedContainer = idleFill = surfaceVariant;
        onMutedContainer = idleText = onSurfaceVariant;
        mutedOutline = idleOutline = outlineVariant;
        headlineStyle = headlineSmall;
        titleStyle = titleColor = titleMedium;
        bodyStyle = labelColor = bodyColor = textColor = bodyMedium;
        captionStyle = captionColor = secondaryColor = subtitleColor = dim = bodySmall;
        heading = titleMedium;
        labelStyle = labelLarge;
    }

    /** An ARGB colour packed as the code packs colours. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The colour at alpha (0..1). */
    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }

    private static TextAppearance style(float size, int weight, float lineHeight) {
        return new TextAppearance(size, ColorUtils.DEFAULT, weight, lineHeight);
    }

    /** The theme in force where composer is. */
    public static Theme of(ComposerBlock composer) {
        return (Theme) composer.consume(LOCAL);
    }

    /** Composes content under the light or dark theme. */
    public static void provide(boolean dark, Object content, ComposerBlock composer) {
        CompositionLocalKt.CompositionLocalProvider(LOCAL.local.provides(dark ? Theme.DARK : Theme.LIGHT),
                (kotlin.jvm.functions.Function2) content, composer.composer, 0);
    }
}
