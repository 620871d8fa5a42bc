/*
 * Converts PlusStreams objects to and from one 64-bit handle for calls across the foreign-function
 * boundary. lift wraps a handle in a new PlusStreams built with UniffiWithHandle.INSTANCE, and
 * lower returns the handle from uniffiCloneHandle. read and write carry that handle as a single
 * long in a ByteBuffer. The Object-typed overrides cast and forward to the typed versions.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusStreams implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypePlusStreams INSTANCE = new FfiConverterTypePlusStreams();

    private FfiConverterTypePlusStreams() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((PlusStreams) value);
    }

    @Override
    public Object lift(Object value) {
        // Accepts any boxed Number and narrows it with longValue; a null argument throws
        // NullPointerException.
        return lift(((Number) value).longValue());
    }

    @Override
    public PlusStreams liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (PlusStreams) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public Long lower(PlusStreams value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((PlusStreams) value);
    }

    @Override
    public PlusStreams read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }

    public void write(PlusStreams value, ByteBuffer buf) {
        buf.putLong(this.lower(value).longValue());
    }

    /**
     * Eight bytes, matching the single putLong in write.
     */
    public long allocationSize_I7RO_PI(PlusStreams value) {
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(PlusStreams value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public PlusStreams lift(long value) {
        return new PlusStreams(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((PlusStreams) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((PlusStreams) value, buf);
    }
}
