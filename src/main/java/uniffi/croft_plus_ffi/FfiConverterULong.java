/*
 * Carries a ULong as the same 64 bits in a Java long: lower returns the value as it is, and read
 * and write move 8 bytes in the buffer's byte order. For example, 18446744073709551615 travels as
 * -1.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * ULong travels as its 64-bit pattern in a Java long.
 */
public final class FfiConverterULong {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    public long lower_VKZWuLQ(long value) {
        return value;
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        return buf.getLong();
    }

    public long allocationSize_PUiSbYQ(long value) {
        return 8L;
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }
}
