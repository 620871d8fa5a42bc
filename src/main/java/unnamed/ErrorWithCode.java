package unnamed;

/**
 * Checked exception that carries a DeferrableSurface beside its message text.
 */
public final class ErrorWithCode extends Exception {
    public final DeferrableSurface errorCode;

    public ErrorWithCode(String str, DeferrableSurface errorCode2) {
        super(str);
        this.errorCode = errorCode2;
    }
}
