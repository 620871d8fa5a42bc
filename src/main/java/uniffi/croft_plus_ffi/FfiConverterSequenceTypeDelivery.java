/*
 * Moves lists of Delivery values through a ByteBuffer. write emits the element count as an int and
 * then hands each Delivery to FfiConverterTypeDelivery, while read takes the count and calls that
 * converter's read the same number of times. allocationSize_I7RO_PI sums each element's reported
 * size and adds 4 for the count, so any change to the layout must touch all three methods
 * together. The lift and lower overrides just call the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;
import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;

public final class FfiConverterSequenceTypeDelivery implements FfiConverterRustBuffer<List<Delivery>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeDelivery INSTANCE = new FfiConverterSequenceTypeDelivery();

    private FfiConverterSequenceTypeDelivery() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<Delivery> list) {
        list.getClass();
        // Capacity is preset from the input list via CollectionSizer; for three deliveries of 10,
        // 12 and 8 bytes, the method returns 30 + 4 = 34.
        ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(list));
        for (Delivery delivery : list) {
            arrayList.add(new BoxedULong(FfiConverterTypeDelivery.INSTANCE.allocationSize_I7RO_PI(delivery)));
        }
        // 4 bytes for the element count
        return FallbackDispatcher.sumOfULong(arrayList) + 4L;
    }

    @Override
    public void write(List<Delivery> list, ByteBuffer buffer) {
        list.getClass();
        buffer.getClass();
        buffer.putInt(list.size());
        for (Delivery delivery : list) {
            FfiConverterTypeDelivery.INSTANCE.write(delivery, buffer);
        }
    }

    @Override
    public List<Delivery> read(ByteBuffer buffer) {
        buffer.getClass();
        int i = buffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(FfiConverterTypeDelivery.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    @Override
    public List<Delivery> lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(List<Delivery> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public List<Delivery> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<Delivery> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
