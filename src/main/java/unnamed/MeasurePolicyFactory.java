/*
 * Forwards arrangement, alignment, composer and change flags unchanged to ColumnLayouts.column and
 * returns its policy.
 */
package unnamed;

public final class MeasurePolicyFactory {
    public static ColumnFlexPolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ColumnLayouts.column(arrangement, alignment, composer, changed);
    }
}
