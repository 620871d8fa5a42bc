/*
 * Mirrors a native struct that pairs an 8-bit return value with a call status. JNA passes the base
 * class by reference and the UniffiByValue subclass by value. All constructors funnel into the
 * two-argument form, and the bitmask variants pick defaults per argument before delegating.
 * uniffiSetValue$plus copies both fields from another instance.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * The listed order is the native layout: one byte, then the status struct. Reordering it would
 * shift every offset that Rust reads.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU8 extends Structure {
    public UniffiForeignFutureResultU8(
            byte returnValue, 
            UniffiRustCallStatus.ByValue callStatus
    ) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit in defaults makes the matching argument take its default value.
    public UniffiForeignFutureResultU8(
            byte returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
    ) {
        // The cast is needed because the literal 0 is an int. With defaults = 1 the value becomes
        // 0 and callStatus is kept as passed. With defaults = 0 both arguments are used unchanged.
        this((defaults & 1) != 0 ? (byte) 0 : returnValue,
                (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final int $stable = 8;

    public byte returnValue;


    public static final class UniffiByValue extends UniffiForeignFutureResultU8 implements Structure.ByValue {
        public static final int $stable = 8;

        public UniffiByValue(
            byte returnValue,
                
            UniffiRustCallStatus.ByValue callStatus
        ) {
            super(returnValue, callStatus);
        }

        // Each set bit in defaults makes the matching argument take its default value.
        public UniffiByValue(
            byte returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
        ) {
            this((defaults & 1) != 0 ? (byte) 0 : returnValue,
                    (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
        

        /**
         * Starts from value 0 and a new status with code 0. JNA relies on a public no-argument
         * constructor when it creates instances itself.
         */
        public UniffiByValue() {
            this((byte) 0, new UniffiRustCallStatus.ByValue());
        }
        
    }

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureResultU8() {
        this((byte) 0, new UniffiRustCallStatus.ByValue());
    }

    // Assigns references, so after the call this struct and other share one callStatus object, and
    // changes to it show in both.
    public final void uniffiSetValue$plus(UniffiForeignFutureResultU8 other) {
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }
    
}
