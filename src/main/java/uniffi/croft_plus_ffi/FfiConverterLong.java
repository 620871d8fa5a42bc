/*
 * Passes Long values unchanged: lift and lower return their argument, and read and write move it
 * as 8 bytes through a ByteBuffer, the fixed size that both allocationSize overloads report.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterLong implements FfiConverter<Long, Long> {
    public static final int $stable = 0;
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    public Long lift(Long value) {
        return value;
    }


    public Long read(ByteBuffer buf) {
        return buf.getLong();
    }


    public Long lower(Long value) {
        return value;
    }


    public long allocationSize_I7RO_PI(Long value) {
        return 8;
    }

    /**
     * The primitive overload gives the same 8 without boxing.
     */
    public long allocationSize_I7RO_PI(long value) {
        return 8;
    }

    public void write(Long value, ByteBuffer buf) {
        buf.putLong(value);
    }

}
