/*
 * Checked exception carrying an integer code alongside its message and an IllegalArgumentException
 * cause.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(String message, int code, IllegalArgumentException cause) {
        super(message, cause);
        this.code = code;
    }
}
