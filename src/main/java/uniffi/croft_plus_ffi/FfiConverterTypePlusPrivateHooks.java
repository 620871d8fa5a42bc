/*
 * Converts PlusPrivateHooks values to and from 64-bit handles, for both objects backed by the Rust
 * side and local Java implementations. A Rust-backed value travels as its own cloned handle. Any
 * other implementation is registered in a static handle map and sent as the handle that map
 * assigns. lift tells the two kinds apart by the handle's low bit, and read and write carry the
 * handle as a single long.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusPrivateHooks implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypePlusPrivateHooks INSTANCE = new FfiConverterTypePlusPrivateHooks();
    /**
     * Shared by every lowering and lifting of local implementations; an entry stays here from the
     * lower that inserts it until the lift that removes it.
     */
    private static final UniffiHandleMap<PlusPrivateHooks> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypePlusPrivateHooks() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((PlusPrivateHooks) value);
    }

    public final UniffiHandleMap<PlusPrivateHooks> getHandleMap$plus() {
        return handleMap;
    }

    public PlusPrivateHooks lift(long value) {
        // Handles with the low bit clear wrap a Rust object; others are local implementations kept in the handle map.
        if ((1L & value) == 0L) {
            return new PlusPrivateHooksImpl(UniffiWithHandle.INSTANCE, value);
        }
        // Removing rather than only looking up means each map entry is consumed by one lift. For
        // example, handle 6 (low bit 0) becomes a PlusPrivateHooksImpl wrapper, while handle 7 is
        // taken out of this map.
        return handleMap.remove(value);
    }

    @Override
    public PlusPrivateHooks liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (PlusPrivateHooks) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public Long lower(PlusPrivateHooks value) {
        if (value instanceof PlusPrivateHooksImpl) {
            return ((PlusPrivateHooksImpl) value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((PlusPrivateHooks) value);
    }

    @Override
    public PlusPrivateHooks read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }

    public void write(PlusPrivateHooks value, ByteBuffer buf) {
        buf.putLong(this.lower(value).longValue());
    }

    public long allocationSize_I7RO_PI(PlusPrivateHooks value) {
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(PlusPrivateHooks value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((PlusPrivateHooks) value, buf);
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public Object lower(Object value) {
        return lower((PlusPrivateHooks) value);
    }
}
