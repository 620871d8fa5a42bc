package unnamed;

public final class ColorValues {
    public static final long white = ColorScheme.color(0xFFFFFFFFL);

    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }
}
