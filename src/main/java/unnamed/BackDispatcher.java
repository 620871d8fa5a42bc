package unnamed;

/** An activity's back dispatcher: its back inputs and the fallback run when nothing handles back. */
public final class BackDispatcher extends BackHandlerState {
    public final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }
}
