/*
 * Forwards its arguments unchanged to ColumnLayouts.column and returns the column policy it
 * builds.
 */
package unnamed;

public final class MeasurePolicies {
    public static ColumnFlexPolicy create(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ColumnLayouts.column(arrangement, alignment, composer, changed);
    }
}
