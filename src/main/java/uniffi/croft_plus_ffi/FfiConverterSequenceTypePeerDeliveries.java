/*
 * Moves lists of PeerDeliveries across the boundary as a 4-byte element count followed by each
 * element's bytes from FfiConverterTypePeerDeliveries. write and read use the same order, so a
 * change to one needs the same change to the other. The lift and lower entry points delegate to
 * FfiConverterRustBuffer defaults, the untyped results are cast to lists, and the Object overrides
 * cast their argument and call the typed version.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizer;
import unnamed.FallbackDispatcher;
import unnamed.SizedEntry;

public final class FfiConverterSequenceTypePeerDeliveries implements FfiConverterRustBuffer {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypePeerDeliveries INSTANCE = new FfiConverterSequenceTypePeerDeliveries();

    private FfiConverterSequenceTypePeerDeliveries() {
    }

    public long allocationSize_I7RO_PI(List<PeerDeliveries> list) {
        // Sizes of the individual entries come from FfiConverterTypePeerDeliveries, are wrapped as
        // SizedEntry, and are combined by FallbackDispatcher.sum.
        List<SizedEntry> sizes = new ArrayList<>(CollectionSizer.sizeOrDefault(list));
        for (PeerDeliveries it : list) {
            long value = FfiConverterTypePeerDeliveries.INSTANCE.allocationSize_I7RO_PI(it);
            sizes.add(new SizedEntry(value));
        }
        // 4 bytes for the element count prefix
        return FallbackDispatcher.sum(sizes) + 4L;
    }

    @Override
    public List<PeerDeliveries> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<PeerDeliveries> read(ByteBuffer buf) {
        // The count read here bounds the loop; each element read advances buf past that element.
        // An empty encoding with count 0 gives an empty list, and a negative count throws
        // IllegalArgumentException.
        int len = buf.getInt();
        List seq = new ArrayList(len);
        int i = 0;
        while (i < len) {
            i++;
            seq.add(FfiConverterTypePeerDeliveries.INSTANCE.read(buf));
        }
        return seq;
    }

    public void write(List<PeerDeliveries> list, ByteBuffer buf) {
        // A list of two writes the int 2, then both entries in order.
        buf.putInt(list.size());
        for (PeerDeliveries it : list) {
            FfiConverterTypePeerDeliveries.INSTANCE.write(it, buf);
        }
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<PeerDeliveries> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<PeerDeliveries> lift(RustBuffer.ByValue v) {
        return (List) FfiConverterRustBuffer.super.lift(v);
    }

    public RustBuffer.ByValue lower(List<PeerDeliveries> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    // Bridges for the raw interface methods
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((List) o);
    }

    @Override
    public RustBuffer.ByValue lower(Object o) {
        // The cast makes this call resolve to the List overload instead of recursing here.
        return lower((List) o);
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        write((List) o, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((List) o);
    }
}
