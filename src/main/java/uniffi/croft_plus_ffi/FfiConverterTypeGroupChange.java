/*
 * Converts a GroupChange record to and from bytes for the Rust boundary as three strings (number,
 * from, to) followed by two booleans (upgraded, downgraded). read, write and
 * allocationSize_I7RO_PI share that one field order. lift and lower forward to
 * FfiConverterRustBuffer's defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupChange implements FfiConverterRustBuffer<GroupChange> {
    public static final int $stable = 0;

    public static final FfiConverterTypeGroupChange INSTANCE = new FfiConverterTypeGroupChange();

    private FfiConverterTypeGroupChange() {
    }

    @Override
    public long allocationSize_I7RO_PI(GroupChange value) {
        // Three string sizes plus two boolean sizes, in the same order and count as write.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNumber()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFrom()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTo()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getUpgraded()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDowngraded());
    }

    @Override
    public GroupChange liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public GroupChange read(ByteBuffer buf) {
        // The two booleans are told apart only by position. Because Java evaluates arguments left
        // to right, the first read becomes upgraded and the second becomes downgraded.
        return new GroupChange(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(GroupChange value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getNumber(), buf);
        FfiConverterString.INSTANCE.write(value.getFrom(), buf);
        FfiConverterString.INSTANCE.write(value.getTo(), buf);
        // upgraded must be written before downgraded to match read. Both flags are written even
        // when false, so the layout never changes length.
        FfiConverterBoolean.INSTANCE.write(value.getUpgraded(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDowngraded(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GroupChange groupChange) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(groupChange);
    }

    @Override
    public GroupChange lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(GroupChange groupChange) {
        return FfiConverterRustBuffer.super.lower(groupChange);
    }
}
