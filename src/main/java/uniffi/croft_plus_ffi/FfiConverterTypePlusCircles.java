/*
 * Passes PlusCircles objects as a long handle rather than by value. lift wraps a handle in a new
 * PlusCircles, lower gives out a clone of the object's handle, and read and write move that handle
 * as one long.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusCircles implements FfiConverter<PlusCircles, Long> {
  public static final FfiConverterTypePlusCircles INSTANCE = new FfiConverterTypePlusCircles();

  private FfiConverterTypePlusCircles() {}

    @Override
    public PlusCircles lift(Long pointer) {
      return new PlusCircles(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public Long lower(PlusCircles value) {
      return value.uniffiCloneHandle();
    }

    @Override
    public PlusCircles read(ByteBuffer buf) {
      return lift(buf.getLong());
    }

  @Override
  public long allocationSize_I7RO_PI(PlusCircles value) {
      // A handle is a single long, so the encoded size is a constant 8 bytes.
      return 8L;
  }

    @Override
    public void write(PlusCircles value, ByteBuffer buf) {
      buf.putLong(lower(value));
    }
}
