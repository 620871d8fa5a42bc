package unnamed;

public final class ThemeState {
    public static Theme colors(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }

    public static Theme typography(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return new MutableValue<>(value);
    }
}
