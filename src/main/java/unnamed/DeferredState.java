package unnamed;

/** An activity's back dispatcher: its back inputs and the fallback run when nothing handles back. */
public final class DeferredState extends BackHandlerState {
    public final Runnable fallback;

    public DeferredState(Runnable fallback) {
        this.fallback = fallback;
    }
}
