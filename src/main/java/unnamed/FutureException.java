package unnamed;

/** A future's failure kept without a stack trace. */
public final class FutureException extends Throwable {
    public final byte kind;

    public FutureException(String message, byte kind) {
        super(message, null, false, false);
        this.kind = kind;
    }
}
