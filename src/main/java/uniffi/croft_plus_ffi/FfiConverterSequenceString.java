/*
 * Serializes a list of strings as an int count followed by every string in order, each handled by
 * FfiConverterString, and parses the same layout back into an ArrayList. allocationSize_I7RO_PI
 * predicts the byte total by summing the per-string sizes and adding the 4-byte count, and this
 * total must equal what write puts in the buffer.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (String str : list) {
            arrayList.add(new BoxedULong(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4;
    }

    @Override
    public void write(List<String> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        // Strings are written in list order, which read relies on to rebuild the list in the same
        // order.
        for (String str : list) {
            FfiConverterString.INSTANCE.write(str, buffer);
        }
    }

    @Override
    public List<String> read(ByteBuffer buffer) {
        buffer.getClass();
        // The count read here sets both the ArrayList capacity and the loop bound. A count of zero
        // returns an empty list without reading further, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterString.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<String> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<String> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<String> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<String> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
