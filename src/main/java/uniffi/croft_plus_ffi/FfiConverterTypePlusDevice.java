/*
 * Serializes PlusDevice records as three strings (id, label, number), then a Long for the added
 * timestamp and a Boolean for the current flag. The layout holds no field markers, so read, sizing
 * and write walk the five fields in the same order.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusDevice implements FfiConverterRustBuffer<PlusDevice> {
  public static final FfiConverterTypePlusDevice INSTANCE = new FfiConverterTypePlusDevice();

  private FfiConverterTypePlusDevice() {}

  @Override
  public PlusDevice read(ByteBuffer buf) {
    // The three String reads must stay in id, label, number order. All three share one encoding,
    // so swapping two of them would exchange their values without any error.
    return new PlusDevice(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PlusDevice value) {
    // The sizes are summed in write's field order, giving the space write will need for one
    // record.
    return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNumber()) +
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getAddedTs()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCurrent())
    );
  }

  @Override
  public void write(PlusDevice value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getId(), buf);
      FfiConverterString.INSTANCE.write(value.getLabel(), buf);
      FfiConverterString.INSTANCE.write(value.getNumber(), buf);
      FfiConverterLong.INSTANCE.write(value.getAddedTs(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCurrent(), buf);
  }
}
