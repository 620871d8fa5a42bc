package unnamed;

/** The device list's pairing slot: not in the build yet (issue 17). */
public final class PairingContent implements ComposableContent {
    private final FailureCallback onResult;
    private final ActionTask setup;

    public PairingContent(FailureCallback onResult, ActionTask setup) {
        this.onResult = onResult;
        this.setup = setup;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
