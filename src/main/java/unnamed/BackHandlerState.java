package unnamed;

/** The back handling of an activity: the back-event inputs installed on it. */
public class BackHandlerState {
    public final CallbackList callbacks = new CallbackList();
}
