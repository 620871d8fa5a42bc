/*
 * Serializes UpdateState records to and from a RustBuffer as five longs followed by an unsigned
 * failCount. The longs are skippedCode, remindAfterMs, highWaterCode, lastOkMs and lastAttemptMs,
 * and failCount goes through FfiConverterUInt. read, write and allocationSize_I7RO_PI share that
 * field order. The lift and lower methods defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpdateState implements FfiConverterRustBuffer<UpdateState> {
    public static final int $stable = 0;
    public static final FfiConverterTypeUpdateState INSTANCE = new FfiConverterTypeUpdateState();

    private FfiConverterTypeUpdateState() {
    }

    @Override
    public UpdateState read(ByteBuffer buf) {
        // The five long reads run left to right in the order write uses, and the failCount read
        // comes after them; the trailing null goes straight to the constructor and consumes no
        // bytes.
        return new UpdateState(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public void write(UpdateState value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getSkippedCode(), buf);
        FfiConverterLong.INSTANCE.write(value.getRemindAfterMs(), buf);
        FfiConverterLong.INSTANCE.write(value.getHighWaterCode(), buf);
        FfiConverterLong.INSTANCE.write(value.getLastOkMs(), buf);
        FfiConverterLong.INSTANCE.write(value.getLastAttemptMs(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailCount_pVg5ArA(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateState value) {
        // Adds the five long fields and failCount; a field that write emits but this sum leaves
        // out would make the allocation smaller than write needs.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getSkippedCode()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getRemindAfterMs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getHighWaterCode()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getLastOkMs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getLastAttemptMs()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailCount_pVg5ArA());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateState value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public UpdateState liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public UpdateState lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UpdateState value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
