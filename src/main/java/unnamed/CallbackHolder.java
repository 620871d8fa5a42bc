package unnamed;

/** A holder of callbacks an activity registers with its state (RootInitializer 2). */
public final class CallbackHolder {
}
