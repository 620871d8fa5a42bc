/*
 * Carries a UInt across the FFI as the same 32 bits in a Java int: lift and lower return the value
 * as it is, and read and write move 4 bytes. For example, 4294967295 travels as -1.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * UInt travels as its 32-bit pattern in a Java int.
 */
public final class FfiConverterUInt {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    public int lower_WZ4Q5Ns(int value) {
        return value;
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        return buf.getInt();
    }

    public long allocationSize_j8A87jM(int value) {
        // Every value takes 4 bytes, so the size does not depend on the value.
        return 4L;
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }
}
