/*
 * Converts a HelloPeer to and from the byte layout used across the Rust boundary, as number,
 * publicHex and state strings, an unsigned short caps and a boolean ended, in that order. It
 * carries no kind or byte-array field, so its layout is not interchangeable with HelloEvent's even
 * though several field names match. The RustBuffer methods only delegate to the
 * FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHelloPeer implements FfiConverterRustBuffer<HelloPeer> {
    public static final int $stable = 0;

    public static final FfiConverterTypeHelloPeer INSTANCE = new FfiConverterTypeHelloPeer();

    private FfiConverterTypeHelloPeer() {
    }

    @Override
    @NotNull
    public HelloPeer read(@NotNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so the three string reads land in number,
        // publicHex and state; the trailing null is a constructor argument, not a buffer read.
        return new HelloPeer(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HelloPeer value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Five terms, one per written field, in write's order.
        return ffiConverterString.allocationSize_I7RO_PI(value.getNumber()) + ffiConverterString.allocationSize_I7RO_PI(value.getPublicHex()) + ffiConverterString.allocationSize_I7RO_PI(value.getState()) + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getCaps_Mh2AYeg()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getEnded());
    }

    @Override
    public void write(@NotNull HelloPeer value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getNumber(), buf);
        FfiConverterString.INSTANCE.write(value.getPublicHex(), buf);
        FfiConverterString.INSTANCE.write(value.getState(), buf);
        // Example: number "1", publicHex "ab" and state "up" go out as three strings before caps;
        // a reader expecting caps after only two strings would take string bytes as caps.
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getCaps_Mh2AYeg(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEnded(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HelloPeer v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public HelloPeer liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public HelloPeer lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HelloPeer value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
