package unnamed;

public final class StateFactory {
    public static ObservableState of(Object value) {
        return new ObservableState(value);
    }
}
