/*
 * Reads and writes a List of GroupChange through a ByteBuffer using a count-prefixed layout: a
 * 4-byte int holding list.size(), then each GroupChange as encoded by FfiConverterTypeGroupChange.
 * The three core methods are driven by the same element converter, so sizes, written bytes and
 * parsed bytes stay consistent only while they keep that order. Lifting and lowering reuse the
 * interface defaults unchanged.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceTypeGroupChange implements FfiConverterRustBuffer<List<GroupChange>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeGroupChange INSTANCE = new FfiConverterSequenceTypeGroupChange();

    private FfiConverterSequenceTypeGroupChange() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupChange> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (GroupChange groupChange : list) {
            arrayList.add(new BoxedULong(FfiConverterTypeGroupChange.INSTANCE.allocationSize_I7RO_PI(groupChange)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4L;
    }

    @Override
    public void write(List<GroupChange> list, ByteBuffer buffer) {
        // Both arguments are dereferenced up front via getClass(), so a null list or buffer throws
        // NullPointerException before the count is written, and the buffer is left untouched.
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        for (GroupChange groupChange : list) {
            FfiConverterTypeGroupChange.INSTANCE.write(groupChange, buffer);
        }
    }

    @Override
    public List<GroupChange> read(ByteBuffer buffer) {
        buffer.getClass();
        int i = buffer.getInt();
        // The element list is preallocated to the decoded count; an empty list is written as just
        // the 4 count bytes and reads back as an empty ArrayList.
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterTypeGroupChange.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<GroupChange> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<GroupChange> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<GroupChange> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<GroupChange> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
