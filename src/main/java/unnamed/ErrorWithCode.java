package unnamed;

/**
 * Checked exception that carries an ErrorCode beside its message text.
 */
public final class ErrorWithCode extends Exception {
    public final ErrorCode errorCode;

    public ErrorWithCode(String str, ErrorCode errorCode2) {
        super(str);
        this.errorCode = errorCode2;
    }
}
