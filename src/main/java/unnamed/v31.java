package unnamed;

public final class v31 {
    /** padding(all). */
    public static jg1 w(UiModifier modifier, float all) {
        return CloseQuietly.padding(modifier, all);
    }
}
