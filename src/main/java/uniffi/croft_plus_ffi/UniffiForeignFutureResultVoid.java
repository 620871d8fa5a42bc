/*
 * Mirrors a native struct for a future that returns nothing, so its only content is the call
 * status. The base class is passed by reference and UniffiByValue by value. The constructors end
 * in the one-argument form, and uniffiSetValue$plus copies the status reference from another
 * instance.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * With a single field the struct is laid out exactly like the status struct itself.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
    public UniffiForeignFutureResultVoid(
            UniffiRustCallStatus.ByValue callStatus
    ) {
        this.callStatus = callStatus;
    }

    // Bit 1 in defaults makes callStatus take its default value.
    public UniffiForeignFutureResultVoid(
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
    ) {
        // Example: defaults = 1 discards the argument and stores a new status with code 0. Any
        // value with bit 1 clear keeps the argument.
        this((defaults & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final int $stable = 8;

    public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements Structure.ByValue {
        public static final int $stable = 8;

        public UniffiByValue(
            UniffiRustCallStatus.ByValue callStatus
        ) {
            super(callStatus);
        }

        // Bit 1 in defaults makes callStatus take its default value.
        public UniffiByValue(
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
        ) {
            this((defaults & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
        

        public UniffiByValue() {
            this(new UniffiRustCallStatus.ByValue());
        }
        
    }

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureResultVoid() {
        this(new UniffiRustCallStatus.ByValue());
    }

    // Shares the same status object rather than copying its fields.
    public final void uniffiSetValue$plus(UniffiForeignFutureResultVoid other) {
        callStatus = other.callStatus;
    }
    
}
