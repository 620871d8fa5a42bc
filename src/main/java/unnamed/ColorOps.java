package unnamed;

public final class ColorOps {
    /** What the Color companion read at hash and equality sites stands for: nothing is derived from it. */
    public static final int HASH_SEED = 0;
    public static final ElementAdapter FILL_MAX_SIZE = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f);

    public static ElementAdapter fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier.then(new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, fraction));
    }

    public static float alpha(long color) {
        return ColorUtils.alpha(color);
    }

    public static String hex(long color) {
        return ColorUtils.hex(color);
    }
}
