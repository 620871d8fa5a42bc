/*
 * A singleton error handler for calls that declare no error type. If Rust still reports an error,
 * lift releases the error buffer without reading it and returns a generic InternalException.
 */
package uniffi.croft_plus_ffi;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    public static final int $stable = 0;

    public static final UniffiNullRustCallStatusErrorHandler INSTANCE =
            new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue errorBuffer) {
        // The buffer is freed before returning because its contents are discarded here and it
        // would otherwise stay allocated.
        RustBuffer.Companion.free$plus(errorBuffer);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
