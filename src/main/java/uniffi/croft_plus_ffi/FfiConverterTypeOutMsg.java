/*
 * Converts an OutMsg to and from the byte layout used across the Rust boundary, as an id string,
 * an unsigned long seq, kind and text strings and an optional after string, in that order. Its
 * field order differs from MsgRec's, which puts kind before id, so the two converters cannot share
 * one reader. The RustBuffer methods only delegate to the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeOutMsg implements FfiConverterRustBuffer<OutMsg> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOutMsg INSTANCE = new FfiConverterTypeOutMsg();

    private FfiConverterTypeOutMsg() {
    }

    @Override
    @NotNull
    public OutMsg read(@NotNull ByteBuffer buf) {
        // Left-to-right argument evaluation reads id, seq, kind, text, then after; the trailing
        // null is passed to the constructor, not read.
        return new OutMsg(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull OutMsg value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Sum of the five field sizes in write's order; it must change together with write.
        return ffiConverterString.allocationSize_I7RO_PI(value.getId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSeq_s_VKNKU()) + ffiConverterString.allocationSize_I7RO_PI(value.getKind()) + ffiConverterString.allocationSize_I7RO_PI(value.getText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAfter());
    }

    @Override
    public void write(@NotNull OutMsg value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        // seq follows id directly, so a reader expecting kind second would take the unsigned
        // long's bytes as a string.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSeq_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        // after is the only field that may be null; it is written last, through the optional
        // converter.
        FfiConverterOptionalString.INSTANCE.write(value.getAfter(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull OutMsg v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public OutMsg liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public OutMsg lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull OutMsg value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
