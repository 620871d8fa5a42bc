/*
 * Converts a GroupCreated record by nesting two other converters: a GroupInfo through
 * FfiConverterTypeGroupInfo, followed by a GroupOut sequence. Its size, read and write methods
 * chain those converters in that order. lift and lower forward to FfiConverterRustBuffer's
 * defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupCreated implements FfiConverterRustBuffer<GroupCreated> {
    public static final int $stable = 0;

    public static final FfiConverterTypeGroupCreated INSTANCE = new FfiConverterTypeGroupCreated();

    private FfiConverterTypeGroupCreated() {
    }

    @Override
    public long allocationSize_I7RO_PI(GroupCreated value) {
        // The full nested GroupInfo size plus the sequence size. Any field added to GroupInfo's
        // converter is therefore counted here automatically.
        return FfiConverterTypeGroupInfo.INSTANCE.allocationSize_I7RO_PI(value.getInfo()) + FfiConverterSequenceTypeGroupOut.INSTANCE.allocationSize_I7RO_PI(value.getOut());
    }

    @Override
    public GroupCreated liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public GroupCreated read(ByteBuffer buf) {
        // The info must be read first, because the sequence starts in buf right where the last
        // GroupInfo field ends.
        return new GroupCreated(FfiConverterTypeGroupInfo.INSTANCE.read(buf), FfiConverterSequenceTypeGroupOut.INSTANCE.read(buf));
    }

    @Override
    public void write(GroupCreated value, ByteBuffer buf) {
        // Writes info before out to match read. Changing the GroupInfo layout also changes these
        // bytes.
        FfiConverterTypeGroupInfo.INSTANCE.write(value.getInfo(), buf);
        FfiConverterSequenceTypeGroupOut.INSTANCE.write(value.getOut(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GroupCreated groupCreated) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(groupCreated);
    }

    @Override
    public GroupCreated lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(GroupCreated groupCreated) {
        return FfiConverterRustBuffer.super.lower(groupCreated);
    }
}
