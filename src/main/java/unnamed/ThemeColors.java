package unnamed;

/** The theme under another name. */
public class ThemeColors extends Dimens {
    /** The outlined text field colours, built on first use (PlanStore.resolveStyle). */
    public FieldColors cachedFieldColors;

    ThemeColors(boolean dark) {
        super(dark);
    }
}
