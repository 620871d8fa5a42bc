/*
 * Gets a row measure policy by forwarding arrangement, alignment, composer and flags to
 * ThemeProvider.rowPolicy.
 */
package unnamed;

public final class RowLayouts {
    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ThemeProvider.rowPolicy(arrangement, alignment, composer, changed);
    }
}
