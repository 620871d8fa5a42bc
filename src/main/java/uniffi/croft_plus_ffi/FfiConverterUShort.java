/*
 * Carries a UShort as the same 16 bits in a Java short: lower returns the value as it is, and read
 * and write move 2 bytes. For example, 65535 travels as -1.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * UShort travels as its 16-bit pattern in a Java short.
 */
public final class FfiConverterUShort {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    public short lower_xj2QHRw(short value) {
        return value;
    }

    public short read_BwKQO78(ByteBuffer buf) {
        return buf.getShort();
    }

    public long allocationSize_AGRhNks(short value) {
        return 2L;
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        buf.putShort(value);
    }
}
