/*
 * Converts a GroupMember to and from the byte layout used across the Rust boundary as three
 * strings in the order number, state, route. GroupInfo carries a sequence of these values as its
 * members field. lift and lower forward to FfiConverterRustBuffer's defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupMember implements FfiConverterRustBuffer<GroupMember> {
    public static final int $stable = 0;

    public static final FfiConverterTypeGroupMember INSTANCE = new FfiConverterTypeGroupMember();

    private FfiConverterTypeGroupMember() {
    }

    @Override
    public long allocationSize_I7RO_PI(GroupMember value) {
        // Adds three string sizes, so the total grows with the text in number, state and route.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNumber()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getState()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoute());
    }

    @Override
    public GroupMember liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public GroupMember read(ByteBuffer buf) {
        // All three fields use the same converter, so only position tells them apart: the first
        // read is number, then state, then route.
        return new GroupMember(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(GroupMember value, ByteBuffer buf) {
        // The order must stay number, state, route to match both read and the size sum.
        FfiConverterString.INSTANCE.write(value.getNumber(), buf);
        FfiConverterString.INSTANCE.write(value.getState(), buf);
        FfiConverterString.INSTANCE.write(value.getRoute(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GroupMember groupMember) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(groupMember);
    }

    @Override
    public GroupMember lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(GroupMember groupMember) {
        return FfiConverterRustBuffer.super.lower(groupMember);
    }
}
