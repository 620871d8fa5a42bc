package unnamed;

/** Column measure policies for an arrangement and a horizontal alignment. */
public final class ColumnLayouts {
    public static ColumnFlexPolicy column(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return new ColumnFlexPolicy((ArrangementSpec) arrangement, (AlignmentSpec) alignment);
    }

    public static ColumnFlexPolicy columnMeasure(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }
}
