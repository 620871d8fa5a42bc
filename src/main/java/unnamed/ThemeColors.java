package unnamed;

/** The theme under another name. */
public class ThemeColors extends TypeScale {
    /** The outlined text field colours, built on first use (PlanStore.resolveStyle). */
    public FieldColors cachedFieldColors;

    ThemeColors(boolean dark) {
        super(dark);
    }
}
