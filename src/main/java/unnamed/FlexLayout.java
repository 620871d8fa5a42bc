package unnamed;

public final class FlexLayout {
    public static String stackTraceToString(Throwable t) {
        return Throwables.stackTraceToString(t);
    }
}
