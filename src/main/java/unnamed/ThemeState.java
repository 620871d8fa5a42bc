package unnamed;

public final class ThemeState {
    public static bt colors(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }

    public static bt typography(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return new MutableValue<>(value);
    }
}
