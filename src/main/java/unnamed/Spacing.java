package unnamed;

public final class Spacing {
    /** padding(horizontal, vertical); bit 0 / bit 1 of defaults leave one at 0. */
    public static jg1 pad(float horizontal, float vertical, int defaults) {
        return CloseQuietly.padding(ResultScope.INSTANCE, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
