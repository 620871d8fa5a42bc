package unnamed;

/** A mutable holder of one value (Kotlin's Ref.ObjectRef). */
public final class Mutex implements RedeemLock {
    public volatile Object value;

    public Mutex(byte kind) {
    }
}
