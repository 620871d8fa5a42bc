package unnamed;

public final class SizeModifiers {
    /** size(dp): width and height both dp. */
    public static ElementAdapter size(UiModifier modifier, float dp) {
        return modifier.then(new UiModifier.Size(dp, dp, dp, dp, Float.NaN, Float.NaN));
    }
}
