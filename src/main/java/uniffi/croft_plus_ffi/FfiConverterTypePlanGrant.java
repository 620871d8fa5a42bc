/*
 * Moves a PlanGrant through a ByteBuffer as a Long (until), a String (plan) and a Boolean (bound),
 * back to back and untagged. Read, sizing and write therefore have to keep this exact order.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlanGrant implements FfiConverterRustBuffer<PlanGrant> {
  public static final FfiConverterTypePlanGrant INSTANCE = new FfiConverterTypePlanGrant();

  private FfiConverterTypePlanGrant() {}

  @Override
  public PlanGrant read(ByteBuffer buf) {
    // Left-to-right argument evaluation makes these three reads consume until, plan and bound in
    // the order write emitted them.
    return new PlanGrant(
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PlanGrant value) {
    return (
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getUntil()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlan()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getBound())
    );
  }

  @Override
  public void write(PlanGrant value, ByteBuffer buf) {
      FfiConverterLong.INSTANCE.write(value.getUntil(), buf);
      FfiConverterString.INSTANCE.write(value.getPlan(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getBound(), buf);
  }
}
