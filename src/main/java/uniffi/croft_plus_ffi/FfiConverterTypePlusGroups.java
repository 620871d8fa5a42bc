/*
 * Passes PlusGroups objects as a long handle. lift wraps a handle in a new PlusGroups, lower hands
 * out a cloned handle, and read and write move that long through the buffer.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusGroups implements FfiConverter<PlusGroups, Long> {
  public static final FfiConverterTypePlusGroups INSTANCE = new FfiConverterTypePlusGroups();

  private FfiConverterTypePlusGroups() {}

    @Override
    public PlusGroups lift(Long pointer) {
      return new PlusGroups(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public Long lower(PlusGroups value) {
      return value.uniffiCloneHandle();
    }

    @Override
    public PlusGroups read(ByteBuffer buf) {
      return lift(buf.getLong());
    }

  @Override
  public long allocationSize_I7RO_PI(PlusGroups value) {
      // The encoded form is exactly one long, so the size is always 8 bytes.
      return 8L;
  }

    @Override
    public void write(PlusGroups value, ByteBuffer buf) {
      buf.putLong(lower(value));
    }
}
