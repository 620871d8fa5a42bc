package unnamed;

/** Row measure policies for an arrangement and a vertical alignment. */
public final class ThemeProvider {
    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return new RowMeasurePolicy((ArrangementSpec) arrangement, (AlignmentSpec) alignment);
    }

    public static RowMeasurePolicy row(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy provide(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy createPolicy(Object arrangement, Object alignment, ComposerBlock composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
