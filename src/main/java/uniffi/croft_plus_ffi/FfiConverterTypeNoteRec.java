/*
 * Converts a NoteRec to and from the byte layout used across the Rust boundary. The fields go in
 * this order: object and keyHex strings, an unsigned long size, a name string, an optional
 * thumbB64 string and a mime string. MsgRec carries a NoteRec through
 * FfiConverterOptionalTypeNoteRec. The RustBuffer methods only delegate to the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeNoteRec implements FfiConverterRustBuffer<NoteRec> {
    public static final int $stable = 0;

    public static final FfiConverterTypeNoteRec INSTANCE = new FfiConverterTypeNoteRec();

    private FfiConverterTypeNoteRec() {
    }

    @Override
    @NotNull
    public NoteRec read(@NotNull ByteBuffer buf) {
        // The reads go left to right. Only thumbB64 uses the optional converter, so it is the one
        // field here that may come back null. The trailing null is not read from the buffer.
        return new NoteRec(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull NoteRec value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Six terms, matching write's six fields in order.
        return ffiConverterString.allocationSize_I7RO_PI(value.getObject()) + ffiConverterString.allocationSize_I7RO_PI(value.getKeyHex()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()) + ffiConverterString.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumbB64()) + ffiConverterString.allocationSize_I7RO_PI(value.getMime());
    }

    @Override
    public void write(@NotNull NoteRec value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getObject(), buf);
        FfiConverterString.INSTANCE.write(value.getKeyHex(), buf);
        // size is unsigned and sits third; read takes it with read_I7RO_PI at the same position.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        // Example: a note with no thumbnail writes thumbB64 as null here and mime still follows,
        // so read must consume the optional before the mime string.
        FfiConverterOptionalString.INSTANCE.write(value.getThumbB64(), buf);
        FfiConverterString.INSTANCE.write(value.getMime(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull NoteRec v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public NoteRec liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public NoteRec lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull NoteRec value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
