/*
 * Converts PlusOutbox objects to and from a single 64-bit handle for crossing the foreign-function
 * boundary. Lifting wraps a handle in a new PlusOutbox built with UniffiWithHandle.INSTANCE, and
 * lowering asks the object for a handle through uniffiCloneHandle. read and write move that handle
 * as one long in a ByteBuffer. The Object-typed overrides cast and forward to the typed methods,
 * so a value of another type throws ClassCastException.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusOutbox implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypePlusOutbox INSTANCE = new FfiConverterTypePlusOutbox();

    private FfiConverterTypePlusOutbox() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((PlusOutbox) value);
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public PlusOutbox liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (PlusOutbox) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public Long lower(PlusOutbox value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((PlusOutbox) value);
    }

    @Override
    public PlusOutbox read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }

    public void write(PlusOutbox value, ByteBuffer buf) {
        buf.putLong(this.lower(value).longValue());
    }

    /**
     * Fixed at 8 because write stores exactly one long, and ByteBuffer.putLong always encodes a
     * long in 8 bytes.
     */
    public long allocationSize_I7RO_PI(PlusOutbox value) {
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(PlusOutbox value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public PlusOutbox lift(long value) {
        return new PlusOutbox(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((PlusOutbox) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((PlusOutbox) value, buf);
    }
}
