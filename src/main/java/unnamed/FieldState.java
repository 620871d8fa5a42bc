package unnamed;

/** An activity-result launcher: the contract and the handler of its result. */
public final class FieldState {
    public final Object contract;
    public final FailureCallback onResult;

    public FieldState(Object contract, FailureCallback onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }
}
