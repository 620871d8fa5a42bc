package unnamed;

public final class ColumnPolicies {
    public static ColumnFlexPolicy column(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ColumnLayouts.column(arrangement, alignment, composer, changed);
    }

    public static ColumnFlexPolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return ColumnLayouts.column(arrangement, alignment, composer, changed);
    }
}
