package unnamed;

/** A mutable holder of one value (Kotlin's Ref.ObjectRef). */
public final class ObjectRef implements RedeemLock {
    public volatile Object value;

    public ObjectRef(byte kind) {
    }
}
