/*
 * Converts a CircleIncoming record to and from the flat byte layout used across the Rust boundary.
 * write emits six fields in a fixed order through per-type converters, read pulls them back in
 * that same order, and allocationSize_I7RO_PI adds up the same six field sizes. The lift and lower
 * methods forward to FfiConverterRustBuffer's default methods.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCircleIncoming implements FfiConverterRustBuffer<CircleIncoming> {
    public static final int $stable = 0;

    /**
     * Sole instance, since the constructor is private. The class keeps no per-call state, so every
     * caller shares it through INSTANCE.
     */
    public static final FfiConverterTypeCircleIncoming INSTANCE = new FfiConverterTypeCircleIncoming();

    private FfiConverterTypeCircleIncoming() {
    }

    @Override
    public long allocationSize_I7RO_PI(CircleIncoming value) {
        // Must list the same fields with the same converters as write. A field added to write but
        // not here would leave the size short of what write emits.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHandled()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNote()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWho()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannel()) + FfiConverterSequenceTypeGroupOut.INSTANCE.allocationSize_I7RO_PI(value.getOut());
    }

    /**
     * Forwards to the interface default and adds no behavior of its own; the other three overrides
     * below do the same.
     */
    @Override
    public CircleIncoming liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public CircleIncoming read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read takes the next field
        // from buf in write's order: handled, cid, note, who, channel, then the out sequence.
        return new CircleIncoming(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceTypeGroupOut.INSTANCE.read(buf));
    }

    @Override
    public void write(CircleIncoming value, ByteBuffer buf) {
        // The field order is the wire format, with no names or tags. Reordering these calls
        // without also changing read and the Rust side would misread every later field.
        FfiConverterBoolean.INSTANCE.write(value.getHandled(), buf);
        FfiConverterString.INSTANCE.write(value.getCid(), buf);
        FfiConverterString.INSTANCE.write(value.getNote(), buf);
        FfiConverterString.INSTANCE.write(value.getWho(), buf);
        FfiConverterString.INSTANCE.write(value.getChannel(), buf);
        FfiConverterSequenceTypeGroupOut.INSTANCE.write(value.getOut(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CircleIncoming circleIncoming) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(circleIncoming);
    }

    @Override
    public CircleIncoming lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(CircleIncoming circleIncoming) {
        return FfiConverterRustBuffer.super.lower(circleIncoming);
    }
}
