/*
 * Another direct forward to ColumnLayouts.column, passing every argument through as it came.
 */
package unnamed;

public final class MeasurementHelper {
    public static ColumnFlexPolicy columnPolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ColumnLayouts.column(arrangement, alignment, composer, changed);
    }
}
