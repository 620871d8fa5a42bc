/*
 * Converts OutboxItem records to and from a ByteBuffer by handing each of the ten fields to the
 * shared String, ULong, Long and UInt converters in one fixed order. The buffer carries no field
 * tags, so each reader starts where the previous one stopped. That means read,
 * allocationSize_I7RO_PI and write must all visit id, peerPublic, kind, seq, route, state, reason,
 * createdTs, updatedTs and attempts in this same sequence.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutboxItem implements FfiConverterRustBuffer<OutboxItem> {
  /**
   * Single shared instance; the constructor is private, so callers go through this field.
   */
  public static final FfiConverterTypeOutboxItem INSTANCE = new FfiConverterTypeOutboxItem();

  private FfiConverterTypeOutboxItem() {}

  @Override
  public OutboxItem read(ByteBuffer buf) {
    // Java evaluates arguments left to right, so these reads consume bytes in the order write laid
    // them down; the trailing null is passed straight to the constructor and takes nothing from
    // the buffer.
    return new OutboxItem(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(OutboxItem value) {
    // The size is the sum of the per-field sizes, listed in write's order, so a caller can size a
    // buffer before write fills it.
    return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPeerPublic()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSeq_s_VKNKU()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoute()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getState()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReason()) +
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getCreatedTs()) +
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedTs()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttempts_pVg5ArA())
    );
  }

  @Override
  public void write(OutboxItem value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getId(), buf);
      FfiConverterString.INSTANCE.write(value.getPeerPublic(), buf);
      FfiConverterString.INSTANCE.write(value.getKind(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSeq_s_VKNKU(), buf);
      FfiConverterString.INSTANCE.write(value.getRoute(), buf);
      FfiConverterString.INSTANCE.write(value.getState(), buf);
      FfiConverterString.INSTANCE.write(value.getReason(), buf);
      FfiConverterLong.INSTANCE.write(value.getCreatedTs(), buf);
      FfiConverterLong.INSTANCE.write(value.getUpdatedTs(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttempts_pVg5ArA(), buf);
  }
}
