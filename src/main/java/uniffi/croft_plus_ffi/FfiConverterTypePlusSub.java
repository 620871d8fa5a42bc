/*
 * Serializes PlusSub records into and out of a RustBuffer as eight fields in a fixed order: state,
 * plan, priceUsdCents, period, trialEndsTs, renewsTs, endsTs and payment. Strings go through
 * FfiConverterString and numbers through FfiConverterLong. The remaining methods defer to the
 * FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlusSub implements FfiConverterRustBuffer<PlusSub> {
    public static final int $stable = 0;
    public static final FfiConverterTypePlusSub INSTANCE = new FfiConverterTypePlusSub();

    private FfiConverterTypePlusSub() {
    }

    @Override
    public PlusSub read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these reads consume the buffer in
        // the same order write produced it. For the same reason, the PlusSub constructor's
        // parameter order must match that field order, or values land in the wrong fields.
        return new PlusSub(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(PlusSub value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getState(), buf);
        FfiConverterString.INSTANCE.write(value.getPlan(), buf);
        FfiConverterLong.INSTANCE.write(value.getPriceUsdCents(), buf);
        FfiConverterString.INSTANCE.write(value.getPeriod(), buf);
        FfiConverterLong.INSTANCE.write(value.getTrialEndsTs(), buf);
        FfiConverterLong.INSTANCE.write(value.getRenewsTs(), buf);
        FfiConverterLong.INSTANCE.write(value.getEndsTs(), buf);
        FfiConverterString.INSTANCE.write(value.getPayment(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(PlusSub value) {
        // Must cover the same eight fields as write, since this sum fixes how much buffer is
        // allocated before writing.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getState()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlan()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getPriceUsdCents()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPeriod()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getTrialEndsTs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getRenewsTs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getEndsTs()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPayment());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PlusSub value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PlusSub liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public PlusSub lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(PlusSub value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
