/*
 * Hands PlusEngine objects across as a single long handle. lift builds a PlusEngine around a
 * handle, lower returns a clone of the object's handle, and the buffer form is that long.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusEngine implements FfiConverter<PlusEngine, Long> {
  public static final FfiConverterTypePlusEngine INSTANCE = new FfiConverterTypePlusEngine();

  private FfiConverterTypePlusEngine() {}

    @Override
    public PlusEngine lift(Long pointer) {
      return new PlusEngine(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public Long lower(PlusEngine value) {
      return value.uniffiCloneHandle();
    }

    @Override
    public PlusEngine read(ByteBuffer buf) {
      return lift(buf.getLong());
    }

  @Override
  public long allocationSize_I7RO_PI(PlusEngine value) {
      // read and write use ByteBuffer getLong and putLong, so the size is fixed at 8 bytes.
      return 8L;
  }

    @Override
    public void write(PlusEngine value, ByteBuffer buf) {
      buf.putLong(lower(value));
    }
}
