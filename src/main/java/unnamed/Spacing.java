package unnamed;

public final class Spacing {
    public static jg1 pad(float horizontal, float vertical, int defaults) {
        return CloseQuietly.paddingVertical(ResultScope.INSTANCE, horizontal, vertical, defaults);
    }
}
