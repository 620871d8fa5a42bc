/*
 * Serializes UpdateChange records to and from a RustBuffer as a long code followed by a name
 * string and a notes string. read, write and allocationSize_I7RO_PI share that three-field order.
 * The lift and lower methods defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpdateChange implements FfiConverterRustBuffer<UpdateChange> {
    public static final int $stable = 0;
    public static final FfiConverterTypeUpdateChange INSTANCE = new FfiConverterTypeUpdateChange();

    private FfiConverterTypeUpdateChange() {
    }

    @Override
    public UpdateChange read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so code is read first, then name,
        // then notes, the same order write puts them in.
        return new UpdateChange(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(UpdateChange value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getNotes(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateChange value) {
        // The total must equal what write produces, because it decides the buffer size before
        // writing.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNotes());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateChange value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public UpdateChange liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public UpdateChange lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UpdateChange value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
