/*
 * Converts a MsgRec to and from the byte layout used across the Rust boundary, as twenty-two
 * fields in one fixed order. Most fields go through the optional converters, so a single record
 * can leave the ones it does not use as null. read, write and allocationSize_I7RO_PI must list the
 * fields identically, by both position and converter type. The RustBuffer methods only delegate to
 * the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMsgRec implements FfiConverterRustBuffer<MsgRec> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMsgRec INSTANCE = new FfiConverterTypeMsgRec();

    private FfiConverterTypeMsgRec() {
    }

    @Override
    @NotNull
    public MsgRec read(@NotNull ByteBuffer buf) {
        // Twenty-two reads run left to right in argument order, matching write line for line. Type
        // matters as much as position: reading a Long where a ULong was written, or a plain string
        // where an optional was written, would shift every later field. The trailing null is a
        // constructor argument, not a read.
        return new MsgRec(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalTypeNoteRec.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MsgRec value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // One term per field in write's order, each sized by the same converter write uses,
        // including null optional fields. This sum must change whenever a field is added, removed
        // or retyped in write.
        return ffiConverterString.allocationSize_I7RO_PI(value.getKind()) + ffiConverterString.allocationSize_I7RO_PI(value.getId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSeq_s_VKNKU()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getTs()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAfter()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyTo()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getForwardFrom()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getForwardTs()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTarget()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEmoji()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOn()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getHaveThrough_6VbMDqA()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRead()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getFromSeq_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getToSeq_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getSkipSeq_6VbMDqA()) + FfiConverterOptionalTypeNoteRec.INSTANCE.allocationSize_I7RO_PI(value.getNote()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTtl_6VbMDqA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupId()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getGroupMembers()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getApp_pVg5ArA());
    }

    @Override
    public void write(@NotNull MsgRec value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSeq_s_VKNKU(), buf);
        // ts is a signed Long while seq before it is a ULong; the two converters differ, and read
        // must use the same one at each slot.
        FfiConverterLong.INSTANCE.write(value.getTs(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAfter(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReplyTo(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getForwardFrom(), buf);
        // forwardTs is a plain Long, not optional, so it is written for every record, even when
        // forwardFrom is null.
        FfiConverterLong.INSTANCE.write(value.getForwardTs(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTarget(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getEmoji(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getOn(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getHaveThrough_6VbMDqA(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getRead(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getFromSeq_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getToSeq_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getSkipSeq_6VbMDqA(), buf);
        // note carries a whole NoteRec through the optional converter; when present, its encoding
        // sits between skipSeq and ttl.
        FfiConverterOptionalTypeNoteRec.INSTANCE.write(value.getNote(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTtl_6VbMDqA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGroupId(), buf);
        // groupMembers uses the sequence converter, not an optional one, so an empty list is the
        // way to send no members.
        FfiConverterSequenceString.INSTANCE.write(value.getGroupMembers(), buf);
        // app is an unsigned int and the last field; any field appended after it must be added at
        // the same point in read and allocationSize_I7RO_PI.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getApp_pVg5ArA(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull MsgRec v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public MsgRec liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public MsgRec lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull MsgRec value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
