/*
 * Converts PlusCode values to and from a ByteBuffer as the code string followed by an unsigned int
 * for seconds left. All three methods keep that order.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusCode implements FfiConverterRustBuffer<PlusCode> {
  public static final FfiConverterTypePlusCode INSTANCE = new FfiConverterTypePlusCode();

  private FfiConverterTypePlusCode() {}

  @Override
  public PlusCode read(ByteBuffer buf) {
    // Only the two encoded fields come from the buffer; the null third argument is passed as is.
    return new PlusCode(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PlusCode value) {
    return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCode()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSecondsLeft_pVg5ArA())
    );
  }

  @Override
  public void write(PlusCode value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getCode(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSecondsLeft_pVg5ArA(), buf);
  }
}
