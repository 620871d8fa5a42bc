package unnamed;

public final class Dispatch {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private Dispatch() {
    }
}
