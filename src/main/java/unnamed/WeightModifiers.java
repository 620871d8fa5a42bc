package unnamed;

public final class WeightModifiers {
    public static long withAlpha(long color, float alpha) {
        return ColorScheme.withAlpha(color, alpha);
    }
}
