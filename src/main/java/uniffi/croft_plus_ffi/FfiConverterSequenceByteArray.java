/*
 * Converts a list of byte arrays to and from a ByteBuffer as a 4-byte int element count followed
 * by each array in turn, encoded by FfiConverterByteArray. The size computation, write and read
 * must agree on that order, since read trusts the leading count to know how many arrays follow.
 * The lift and lower overrides only forward to the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceByteArray implements FfiConverterRustBuffer<List<byte[]>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceByteArray INSTANCE = new FfiConverterSequenceByteArray();

    private FfiConverterSequenceByteArray() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<byte[]> list) {
        list.getClass();
        // Each element's size is boxed and collected so that FallbackDispatcher.sumOfULong can
        // total them; for arrays whose encoded sizes are a and b, the result is a + b + 4.
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (byte[] bArr : list) {
            arrayList.add(new BoxedULong(FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(bArr)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4;
    }

    @Override
    public void write(List<byte[]> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        // The count comes from list.size() and is written before any element, matching the number
        // of iterations in the loop below.
        buffer.putInt(list.size());
        for (byte[] bArr : list) {
            FfiConverterByteArray.INSTANCE.write(bArr, buffer);
        }
    }

    @Override
    public List<byte[]> read(ByteBuffer buffer) {
        buffer.getClass();
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterByteArray.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<byte[]> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<byte[]> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<byte[]> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<byte[]> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
