/*
 * Converts a GroupInfo record to and from the byte layout used across the Rust boundary. The
 * record has fourteen fields, including a UInt epoch, a nested GroupMember sequence and two
 * optional strings. write emits them in a fixed order, read rebuilds them in that order, and
 * allocationSize_I7RO_PI sums the same fourteen sizes. FfiConverterTypeGroupCreated nests this
 * converter, so a layout change here also changes its bytes.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupInfo implements FfiConverterRustBuffer<GroupInfo> {
    public static final int $stable = 0;

    public static final FfiConverterTypeGroupInfo INSTANCE = new FfiConverterTypeGroupInfo();

    private FfiConverterTypeGroupInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(GroupInfo value) {
        // Mirrors write field for field. members adds the size of the whole GroupMember sequence,
        // and the optional converter sizes pendingAdd and pendingBy whether or not they are set.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPolicy()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getEpoch_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCreator()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getIAmCreator()) + FfiConverterSequenceTypeGroupMember.INSTANCE.allocationSize_I7RO_PI(value.getMembers()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMyState()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getUsable()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPrivacy()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPendingAdd()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPendingBy()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSafetyCode());
    }

    @Override
    public GroupInfo liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public GroupInfo read(ByteBuffer buf) {
        // Nine of the fourteen fields are plain strings, so nothing but matching this argument
        // list against write keeps their order right. The trailing null goes to the constructor
        // and reads nothing from buf.
        return new GroupInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceTypeGroupMember.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(GroupInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getGid(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getPolicy(), buf);
        // epoch is written with the UInt converter's own write method, between policy and creator.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getEpoch_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getCreator(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getIAmCreator(), buf);
        // The whole members list is written here, between iAmCreator and myState, and read expects
        // the sequence at this point.
        FfiConverterSequenceTypeGroupMember.INSTANCE.write(value.getMembers(), buf);
        FfiConverterString.INSTANCE.write(value.getMyState(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUsable(), buf);
        FfiConverterString.INSTANCE.write(value.getPrivacy(), buf);
        // pendingAdd and pendingBy may be absent. The optional converter writes them either way,
        // and read expects both before safetyCode.
        FfiConverterOptionalString.INSTANCE.write(value.getPendingAdd(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPendingBy(), buf);
        FfiConverterString.INSTANCE.write(value.getSafetyCode(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GroupInfo groupInfo) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(groupInfo);
    }

    @Override
    public GroupInfo lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(GroupInfo groupInfo) {
        return FfiConverterRustBuffer.super.lower(groupInfo);
    }
}
