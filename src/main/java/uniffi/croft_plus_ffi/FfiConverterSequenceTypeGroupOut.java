/*
 * Encodes a List<GroupOut> as an int element count followed by each GroupOut produced by
 * FfiConverterTypeGroupOut, and decodes it by reading the count and then that many elements.
 * allocationSize_I7RO_PI predicts the encoded length as the sum of the element sizes plus 4,
 * matching write byte for byte. The lift and lower overrides call the interface defaults without
 * adding behaviour.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceTypeGroupOut implements FfiConverterRustBuffer<List<GroupOut>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeGroupOut INSTANCE = new FfiConverterSequenceTypeGroupOut();

    private FfiConverterSequenceTypeGroupOut() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupOut> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (GroupOut groupOut : list) {
            // Each element contributes whatever size FfiConverterTypeGroupOut reports; with
            // elements of 5 and 7 bytes, the method returns 5 + 7 + 4 = 16.
            arrayList.add(new BoxedULong(FfiConverterTypeGroupOut.INSTANCE.allocationSize_I7RO_PI(groupOut)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4L;
    }

    @Override
    public void write(List<GroupOut> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        for (GroupOut groupOut : list) {
            FfiConverterTypeGroupOut.INSTANCE.write(groupOut, buffer);
        }
    }

    @Override
    public List<GroupOut> read(ByteBuffer buffer) {
        buffer.getClass();
        // The count sizes the ArrayList; a negative value makes its constructor throw
        // IllegalArgumentException instead of returning a list.
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterTypeGroupOut.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<GroupOut> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<GroupOut> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<GroupOut> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<GroupOut> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
