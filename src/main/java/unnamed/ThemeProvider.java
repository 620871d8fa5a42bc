package unnamed;

public final class ThemeProvider {
    public static RowMeasurePolicy rowPolicy(ArrangementSpec arrangement, AlignmentSpec alignment, ComposerBlock composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
