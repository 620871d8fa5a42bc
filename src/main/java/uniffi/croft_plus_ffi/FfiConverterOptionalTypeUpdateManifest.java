/*
 * Encodes an optional UpdateManifest into a ByteBuffer as a one-byte tag, followed by the manifest
 * bytes from FfiConverterTypeUpdateManifest when a value is present, and decodes the same layout.
 * allocationSize_I7RO_PI, write and read all follow this tag-then-payload order, so a change to
 * one must be mirrored in the others. The lift and lower overrides add nothing and pass through to
 * the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUpdateManifest implements FfiConverterRustBuffer<UpdateManifest> {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor means callers always go through this field.
     */
    public static final FfiConverterOptionalTypeUpdateManifest INSTANCE = new FfiConverterOptionalTypeUpdateManifest();

    private FfiConverterOptionalTypeUpdateManifest() {
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateManifest updateManifest) {
        // A null value costs only the tag byte; otherwise the size is the inner size plus one for
        // the tag.
        if (updateManifest == null) {
            return 1L;
        }
        return FfiConverterTypeUpdateManifest.INSTANCE.allocationSize_I7RO_PI(updateManifest) + 1;
    }

    @Override
    public void write(UpdateManifest updateManifest, ByteBuffer buffer) {
        buffer.getClass();
        if (updateManifest == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeUpdateManifest.INSTANCE.write(updateManifest, buffer);
        }
    }

    @Override
    public UpdateManifest read(ByteBuffer buffer) {
        buffer.getClass();
        // Only a zero tag means absent; any other tag value is treated as present, and the
        // manifest is read next.
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeUpdateManifest.INSTANCE.read(buffer);
    }

    @Override
    public UpdateManifest lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UpdateManifest updateManifest) {
        return FfiConverterRustBuffer.super.lower(updateManifest);
    }

    @Override
    public UpdateManifest liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateManifest updateManifest) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(updateManifest);
    }
}
