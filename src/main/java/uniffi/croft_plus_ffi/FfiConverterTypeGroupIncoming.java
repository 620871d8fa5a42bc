/*
 * Converts a GroupIncoming record to and from the Rust boundary's byte layout: a handled flag,
 * three strings (gid, note, who) and a GroupOut sequence, in that order. The layout matches the
 * circle variant except that it lacks the channel string, so the two layouts are not
 * interchangeable. lift and lower forward to FfiConverterRustBuffer's defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupIncoming implements FfiConverterRustBuffer<GroupIncoming> {
    public static final int $stable = 0;

    public static final FfiConverterTypeGroupIncoming INSTANCE = new FfiConverterTypeGroupIncoming();

    private FfiConverterTypeGroupIncoming() {
    }

    @Override
    public long allocationSize_I7RO_PI(GroupIncoming value) {
        // Adds the same five field sizes that write emits, including the whole out sequence.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHandled()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNote()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWho()) + FfiConverterSequenceTypeGroupOut.INSTANCE.allocationSize_I7RO_PI(value.getOut());
    }

    @Override
    public GroupIncoming liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public GroupIncoming read(ByteBuffer buf) {
        // Left-to-right argument evaluation takes the three strings in write's order. gid, note
        // and who share one converter, so a swap would not fail; it would just put each value in
        // the wrong field.
        return new GroupIncoming(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceTypeGroupOut.INSTANCE.read(buf));
    }

    @Override
    public void write(GroupIncoming value, ByteBuffer buf) {
        // handled leads the layout, as it does in read, and the out sequence comes last.
        FfiConverterBoolean.INSTANCE.write(value.getHandled(), buf);
        FfiConverterString.INSTANCE.write(value.getGid(), buf);
        FfiConverterString.INSTANCE.write(value.getNote(), buf);
        FfiConverterString.INSTANCE.write(value.getWho(), buf);
        FfiConverterSequenceTypeGroupOut.INSTANCE.write(value.getOut(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GroupIncoming groupIncoming) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(groupIncoming);
    }

    @Override
    public GroupIncoming lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(GroupIncoming groupIncoming) {
        return FfiConverterRustBuffer.super.lower(groupIncoming);
    }
}
