/*
 * Converts lists of GroupMember to and from a ByteBuffer by writing the element count as an int,
 * then each member through FfiConverterTypeGroupMember, and reading them back in the same
 * sequence. The byte count from allocationSize_I7RO_PI, the bytes emitted by write and the bytes
 * consumed by read all follow this single layout, so they need to change together. The remaining
 * overrides delegate to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceTypeGroupMember implements FfiConverterRustBuffer<List<GroupMember>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeGroupMember INSTANCE = new FfiConverterSequenceTypeGroupMember();

    private FfiConverterSequenceTypeGroupMember() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupMember> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (GroupMember groupMember : list) {
            // The summed element sizes exclude the count, which is why 4 is added after
            // FallbackDispatcher.sumOfULong; a single 9-byte member totals 13.
            arrayList.add(new BoxedULong(FfiConverterTypeGroupMember.INSTANCE.allocationSize_I7RO_PI(groupMember)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4L;
    }

    @Override
    public void write(List<GroupMember> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        for (GroupMember groupMember : list) {
            FfiConverterTypeGroupMember.INSTANCE.write(groupMember, buffer);
        }
    }

    @Override
    public List<GroupMember> read(ByteBuffer buffer) {
        buffer.getClass();
        // A decoded count of zero skips the loop and returns an empty ArrayList.
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterTypeGroupMember.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<GroupMember> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<GroupMember> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<GroupMember> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<GroupMember> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
