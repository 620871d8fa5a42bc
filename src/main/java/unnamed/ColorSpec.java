package unnamed;

/** A packed colour as a value. */
public final class ColorSpec {
    public static final long Transparent = 0L;

    public final long value;

    public ColorSpec(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }
}
