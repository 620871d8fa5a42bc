/*
 * Mirrors a native struct that holds a 64-bit return value followed by a call status, so a
 * future's result and its outcome travel together. The base class is passed by reference and the
 * UniffiByValue subclass by value. Every constructor ends in the two-argument form that assigns
 * both fields. uniffiSetValue$plus copies one instance's fields into another, for example between
 * the two forms.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * JNA computes field offsets from this list, so its order fixes the native memory layout and must
 * match the Rust side.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU64 extends Structure {
    public UniffiForeignFutureResultU64(
            long returnValue, 
            UniffiRustCallStatus.ByValue callStatus
    ) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit in defaults makes the matching argument take its default value.
    public UniffiForeignFutureResultU64(
            long returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
    ) {
        // Example: defaults = 3 sets both bits and yields returnValue 0 and a new status with code
        // 0, whatever was passed. defaults = 2 keeps the given returnValue and replaces only
        // callStatus.
        this((defaults & 1) != 0 ? 0L : returnValue,
                (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final int $stable = 8;

    public long returnValue;


    public static final class UniffiByValue extends UniffiForeignFutureResultU64 implements Structure.ByValue {
        public static final int $stable = 8;

        public UniffiByValue(
            long returnValue,
                
            UniffiRustCallStatus.ByValue callStatus
        ) {
            super(returnValue, callStatus);
        }

        // Each set bit in defaults makes the matching argument take its default value.
        public UniffiByValue(
            long returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int defaults,
            DefaultConstructorMarker marker
        ) {
            this((defaults & 1) != 0 ? 0L : returnValue,
                    (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
        

        /**
         * JNA builds structures reflectively through a public no-argument constructor, so this one
         * must stay public.
         */
        public UniffiByValue() {
            this(0L, new UniffiRustCallStatus.ByValue());
        }
        
    }

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureResultU64() {
        this(0L, new UniffiRustCallStatus.ByValue());
    }

    // callStatus is copied as a reference, so afterwards both structs point at the same status
    // object.
    public final void uniffiSetValue$plus(UniffiForeignFutureResultU64 other) {
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }
    
}
