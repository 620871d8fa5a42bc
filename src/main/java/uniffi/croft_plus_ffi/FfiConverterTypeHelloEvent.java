/*
 * Converts a HelloEvent to and from the byte layout used across the Rust boundary, as six fields
 * in a fixed order: kind, number and publicHex strings, an unsigned short caps, a sequence of byte
 * arrays for out, and a boolean shown. read, write and allocationSize_I7RO_PI each depend on that
 * shared order. The RustBuffer methods only delegate to the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHelloEvent implements FfiConverterRustBuffer<HelloEvent> {
    public static final int $stable = 0;

    public static final FfiConverterTypeHelloEvent INSTANCE = new FfiConverterTypeHelloEvent();

    private FfiConverterTypeHelloEvent() {
    }

    @Override
    @NotNull
    public HelloEvent read(@NotNull ByteBuffer buf) {
        // The reads run left to right in argument order, matching write; the final null fills the
        // constructor's last parameter and is not read from the buffer.
        return new HelloEvent(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterSequenceByteArray.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HelloEvent value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Each term covers one field in write's order; a field added to write needs a matching
        // term here or the size falls short.
        return ffiConverterString.allocationSize_I7RO_PI(value.getKind()) + ffiConverterString.allocationSize_I7RO_PI(value.getNumber()) + ffiConverterString.allocationSize_I7RO_PI(value.getPublicHex()) + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getCaps_Mh2AYeg()) + FfiConverterSequenceByteArray.INSTANCE.allocationSize_I7RO_PI(value.getOut()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getShown());
    }

    @Override
    public void write(@NotNull HelloEvent value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getNumber(), buf);
        FfiConverterString.INSTANCE.write(value.getPublicHex(), buf);
        // caps sits between publicHex and out, so read must take the unsigned short at the same
        // point or every later field is misaligned.
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getCaps_Mh2AYeg(), buf);
        // out is a sequence of byte arrays, so it is written through the sequence converter rather
        // than as one array.
        FfiConverterSequenceByteArray.INSTANCE.write(value.getOut(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShown(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HelloEvent v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public HelloEvent liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public HelloEvent lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HelloEvent value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
