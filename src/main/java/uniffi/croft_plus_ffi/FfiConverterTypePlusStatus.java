/*
 * Serializes PlusStatus records into a RustBuffer's bytes field by field and rebuilds them from
 * those bytes. read, write and allocationSize_I7RO_PI each walk the same five fields in the same
 * order: configured, address, enrolledNumber, plus and deviceId. Booleans and strings are handed
 * to their shared converters, and the lift, lower and RustBuffer methods defer to the
 * FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusStatus implements FfiConverterRustBuffer<PlusStatus> {
    public static final int $stable = 0;
    public static final FfiConverterTypePlusStatus INSTANCE = new FfiConverterTypePlusStatus();

    private FfiConverterTypePlusStatus() {
    }

    @Override
    public PlusStatus read(ByteBuffer buf) {
        // These reads must run in exactly the order write emits the fields, because the bytes
        // carry no field tags; swapping two reads would misalign every value after them.
        Boolean configured = FfiConverterBoolean.INSTANCE.read(buf);
        String address = FfiConverterString.INSTANCE.read(buf);
        String enrolledNumber = FfiConverterString.INSTANCE.read(buf);
        Boolean plus = FfiConverterBoolean.INSTANCE.read(buf);
        String deviceId = FfiConverterString.INSTANCE.read(buf);
        return new PlusStatus(configured, address, enrolledNumber, plus, deviceId);
    }

    @Override
    public void write(PlusStatus value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getConfigured(), buf);
        FfiConverterString.INSTANCE.write(value.getAddress(), buf);
        FfiConverterString.INSTANCE.write(value.getEnrolledNumber(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPlus(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(PlusStatus value) {
        // Sums the per-field sizes that decide how much buffer write gets; a field added to write
        // but not here would leave the buffer too small.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getConfigured()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAddress()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEnrolledNumber()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getPlus()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PlusStatus value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PlusStatus liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public PlusStatus lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(PlusStatus value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
