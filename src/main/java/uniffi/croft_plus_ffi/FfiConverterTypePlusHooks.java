/*
 * Converts PlusHooks between Java objects and long handles. Lowering a Java implementation stores
 * it in the static handleMap and passes the handle the map returns. Lifting a handle with the low
 * bit set takes that entry back out with remove, while read and write move the handle as one long.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusHooks implements FfiConverter<PlusHooks, Long> {
  public static final FfiConverterTypePlusHooks INSTANCE = new FfiConverterTypePlusHooks();
  // Registry for the Kotlin implementations of the Rust trait.
  private static final UniffiHandleMap<PlusHooks> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypePlusHooks() {}

    /**
     * Returns the static map, so every user of this converter sees the same registry.
     */
    public final UniffiHandleMap<PlusHooks> getHandleMap$plus() {
      return handleMap;
    }

    // Handles with the low bit set are entries of handleMap; others are Rust objects.
    public PlusHooks lift(long n) {
        if ((1L & n) == 0L) {
            return new PlusHooksImpl(UniffiWithHandle.INSTANCE, n);
        } else {
            return handleMap.remove(n);
        }
    }
    @Override
    public PlusHooks lift(Long n) {
      return lift((long) n);
    }

    @Override
    public Long lower(PlusHooks v) {
        // A PlusHooksImpl already wraps a handle, so that handle is cloned instead of registering
        // the wrapper in the map.
        if (v instanceof PlusHooksImpl) {
            return ((PlusHooksImpl)v).uniffiCloneHandle();
        } else {
            return handleMap.insert(v);
        }
    }

    @Override
    public PlusHooks read(ByteBuffer buf) {
      return lift(buf.getLong());
    }

  @Override
  public long allocationSize_I7RO_PI(PlusHooks value) {
      return 8L;
  }

    @Override
    public void write(PlusHooks value, ByteBuffer buf) {
      buf.putLong(lower(value));
    }
}
