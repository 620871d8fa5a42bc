/*
 * Mirrors the status struct filled in by each Rust call: a one-byte code and a buffer holding
 * error data. The three predicates compare the code with constants from Croft_plus_ffiKt.
 * Companion.create builds a by-value status from a given code and buffer.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * The order must match the native struct: the code byte first, then the buffer.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final Companion Companion = new Companion(null);

    public static final int $stable;
    // Starts at 0. Callers read the predicates only after a call has written the code.
    public byte code = 0;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    static {
        $stable = 8;
    }

    public final boolean isSuccess() {
        return code == Croft_plus_ffiKt.UNIFFI_CALL_SUCCESS;
    }

    public final boolean isError() {
        return code == Croft_plus_ffiKt.UNIFFI_CALL_ERROR;
    }

    public final boolean isPanic() {
        return code == Croft_plus_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {

        public static final int $stable = 8;

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The given buffer is stored as is, not copied, so the status now refers to the caller's
         * buffer.
         */
        public final UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue error_buf) {
            final var status = new UniffiRustCallStatus.ByValue();
            status.code = code;
            status.error_buf = error_buf;
            return status;
        }
        
    }
}
