package unnamed;

/** The state a Transition moves: the current state and whether it is running. */
public class TransitionStateHolder {
    public final SnapshotValue currentState;
    public final SnapshotValue runningState;

    public TransitionStateHolder(Object initialState) {
        currentState = StateFactory.create(initialState);
        runningState = StateFactory.create(false);
    }
}
