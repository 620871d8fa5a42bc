/*
 * Encodes an optional unsigned long, held as a BoxedULong, as a tag byte: 0 for null, or 1
 * followed by the value written by FfiConverterULong. It reads the same layout back into a new
 * BoxedULong. The size, write and read methods share that layout, and the remaining overrides
 * defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

import unnamed.BoxedULong;

public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<BoxedULong> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {
    }

    @Override
    public long allocationSize_I7RO_PI(BoxedULong boxedULong) {
        if (boxedULong == null) {
            return 1L;
        }
        // Sizes only the wrapped value field, then adds one byte for the presence tag.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(boxedULong.value) + 1;
    }

    @Override
    public void write(BoxedULong boxedULong, ByteBuffer buffer) {
        buffer.getClass();
        if (boxedULong == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(boxedULong.value, buffer);
        }
    }

    @Override
    public BoxedULong read(ByteBuffer buffer) {
        buffer.getClass();
        // The tag byte is consumed first; zero yields null, and any other value makes the next
        // bytes a ULong, which is rewrapped in a new box.
        return buffer.get() == 0 ? null : new BoxedULong(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer));
    }

    @Override
    public BoxedULong lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(BoxedULong boxedULong) {
        return FfiConverterRustBuffer.super.lower(boxedULong);
    }

    @Override
    public BoxedULong liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(BoxedULong boxedULong) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(boxedULong);
    }
}
