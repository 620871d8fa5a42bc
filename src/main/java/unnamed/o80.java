package unnamed;

public final class o80 {
    /** mutableStateOf(value). */
    public static MutableValue N(Object value) {
        return new MutableValue<>(value);
    }
}
