/*
 * Encodes a PeerDeliveries value as its peer id string followed by its list of Delivery items. The
 * String converter and the Delivery sequence converter are used in that order for reading, sizing
 * and writing alike.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePeerDeliveries implements FfiConverterRustBuffer<PeerDeliveries> {
  public static final FfiConverterTypePeerDeliveries INSTANCE = new FfiConverterTypePeerDeliveries();

  private FfiConverterTypePeerDeliveries() {}

  @Override
  public PeerDeliveries read(ByteBuffer buf) {
    // The peer id is read first because write puts it ahead of the sequence; reversing only one
    // side would misread both values.
    return new PeerDeliveries(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterSequenceTypeDelivery.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PeerDeliveries value) {
    return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPeerId()) +
            FfiConverterSequenceTypeDelivery.INSTANCE.allocationSize_I7RO_PI(value.getDeliveries())
    );
  }

  @Override
  public void write(PeerDeliveries value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getPeerId(), buf);
      FfiConverterSequenceTypeDelivery.INSTANCE.write(value.getDeliveries(), buf);
  }
}
