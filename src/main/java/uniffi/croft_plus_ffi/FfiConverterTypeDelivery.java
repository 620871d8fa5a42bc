/*
 * Serializes a Delivery record across the Rust boundary as fourteen fields in a fixed order. The
 * fields mix strings, optional values, longs, booleans, and values handled by the ULong and UInt
 * converters. write, read and allocationSize_I7RO_PI must walk the same field list in the same
 * order, because the fields sit back to back with no names between them. lift and lower forward to
 * FfiConverterRustBuffer's defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDelivery implements FfiConverterRustBuffer<Delivery> {
    public static final int $stable = 0;

    public static final FfiConverterTypeDelivery INSTANCE = new FfiConverterTypeDelivery();

    private FfiConverterTypeDelivery() {
    }

    @Override
    public long allocationSize_I7RO_PI(Delivery value) {
        // Sums fourteen field sizes. The three ULong getters and the single UInt getter use their
        // converters' own size methods. The two optional-string converters size target and outText
        // whether or not each is present.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + FfiConverterOptionalTypeMsgRec.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getSentTs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getShownTs()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getLate()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFromSeq_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getToSeq_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getHaveThrough_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOn()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getUntilTs()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCleared_pVg5ArA()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRead()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTarget()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOutText());
    }

    @Override
    public Delivery liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public Delivery read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the three consecutive ULong reads fill
        // fromSeq, toSeq and haveThrough in that order. Swapping two of them would still compile
        // but would silently exchange their values. The final null is passed to the constructor
        // without reading anything from buf.
        return new Delivery(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeMsgRec.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(Delivery value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        // msg is optional, so it goes through the optional MsgRec converter rather than a plain
        // one. read expects it right after kind.
        FfiConverterOptionalTypeMsgRec.INSTANCE.write(value.getMsg(), buf);
        FfiConverterLong.INSTANCE.write(value.getSentTs(), buf);
        FfiConverterLong.INSTANCE.write(value.getShownTs(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLate(), buf);
        // The three ULong fields go out as fromSeq, then toSeq, then haveThrough, matching the
        // three ULong reads in read.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFromSeq_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getToSeq_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getHaveThrough_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getOn(), buf);
        FfiConverterLong.INSTANCE.write(value.getUntilTs(), buf);
        // cleared is the only field written with the UInt converter. It sits between untilTs and
        // read, and read expects it at exactly that position.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCleared_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRead(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTarget(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOutText(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Delivery delivery) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(delivery);
    }

    @Override
    public Delivery lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Delivery delivery) {
        return FfiConverterRustBuffer.super.lower(delivery);
    }
}
