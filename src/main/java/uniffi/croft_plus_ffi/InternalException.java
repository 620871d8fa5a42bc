package uniffi.croft_plus_ffi;

/**
 * A failure the FFI contract does not declare: a panic, an unknown status or a bad handle.
 */
public final class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }
}
