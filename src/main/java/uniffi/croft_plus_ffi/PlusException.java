/*
 * Defines the checked exception raised when a native call reports an error. ErrorHandler lifts the
 * returned error buffer into a PlusException through FfiConverterTypePlusError, and Failed is the
 * variant that carries a single string.
 */
package uniffi.croft_plus_ffi;

import unnamed.ConstructorMarker;
import unnamed.Strings;

public abstract class PlusException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * The marker is ignored and only delegates to the private constructor; subclasses such as
     * Failed pass null.
     */
    public PlusException(ConstructorMarker marker) {
        this();
    }

    private PlusException() {}

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PlusException> {
        public ErrorHandler(ConstructorMarker marker) {
            this();
        }

        @Override
        public PlusException lift(RustBuffer.ByValue errorBuf) {
            // Decoding of the buffer, including which subclass to build, is left entirely to
            // FfiConverterTypePlusError.
            return FfiConverterTypePlusError.INSTANCE.lift(errorBuf);
        }

        private ErrorHandler() {}
    }

    public static final class Failed extends PlusException {
        public static final int $stable = 8;
        private final String v1;

        public Failed(String v1) {
            super(null);
            this.v1 = v1;
        }

        @Override
        public String getMessage() {
            // Formats the message as the prefix v1= followed by the value, so a value of boom
            // gives v1=boom.
            return Strings.concat("v1=", v1);
        }

        public final String getV1() {
            return v1;
        }
    }
}
