/*
 * Handles List<GroupInfo> in the count-prefixed buffer format: a 4-byte int count, then every
 * GroupInfo written or read one after another by FfiConverterTypeGroupInfo. allocationSize_I7RO_PI
 * must report the same total that write produces, namely the sum of the element sizes plus 4, and
 * read relies on the count coming first. The lift, lower and RustBuffer variants forward to the
 * FfiConverterRustBuffer default implementations.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceTypeGroupInfo implements FfiConverterRustBuffer<List<GroupInfo>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeGroupInfo INSTANCE = new FfiConverterSequenceTypeGroupInfo();

    private FfiConverterSequenceTypeGroupInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupInfo> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (GroupInfo groupInfo : list) {
            // Element sizes are wrapped in BoxedULong so the total can be computed by
            // FallbackDispatcher.sumOfULong; two entries of 20 and 16 bytes give 36 + 4 = 40.
            arrayList.add(new BoxedULong(FfiConverterTypeGroupInfo.INSTANCE.allocationSize_I7RO_PI(groupInfo)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4L;
    }

    @Override
    public void write(List<GroupInfo> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        for (GroupInfo groupInfo : list) {
            FfiConverterTypeGroupInfo.INSTANCE.write(groupInfo, buffer);
        }
    }

    @Override
    public List<GroupInfo> read(ByteBuffer buffer) {
        buffer.getClass();
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            // Elements are appended in the order they were written, so list order survives a round
            // trip.
            arrayList.add(FfiConverterTypeGroupInfo.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<GroupInfo> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<GroupInfo> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<GroupInfo> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<GroupInfo> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
