/*
 * Holds a failure's cause; the constructor rejects null with a NullPointerException whose message
 * is "cause".
 */
package unnamed;

public final class FailedFuture {

    public final Throwable cause;

    static {
        new FailedFuture(new FutureException("Failure occurred while trying to finish a future.", (byte) 0));
    }

    public FailedFuture(Throwable th) {
        if (th != null) {
            this.cause = th;
            return;
        }
        throw new NullPointerException("cause");
    }
}
