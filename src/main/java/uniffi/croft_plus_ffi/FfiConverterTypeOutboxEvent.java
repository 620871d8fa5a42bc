/*
 * Converts an OutboxEvent to and from the byte layout used across the Rust boundary, as five
 * strings: id, peerPublic, state, route and reason, in that order. All five share one type, so
 * reordering read or write would not fail to decode. Instead it would silently put values in the
 * wrong fields. The RustBuffer methods only delegate to the interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeOutboxEvent implements FfiConverterRustBuffer<OutboxEvent> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOutboxEvent INSTANCE = new FfiConverterTypeOutboxEvent();

    private FfiConverterTypeOutboxEvent() {
    }

    @Override
    @NotNull
    public OutboxEvent read(@NotNull ByteBuffer buf) {
        // Unlike the other records here, the constructor takes no trailing null; the five reads
        // run left to right in write's order.
        return new OutboxEvent(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull OutboxEvent value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Five string sizes summed; none of the fields is optional, so each one goes through the
        // plain string converter.
        return ffiConverterString.allocationSize_I7RO_PI(value.getId()) + ffiConverterString.allocationSize_I7RO_PI(value.getPeerPublic()) + ffiConverterString.allocationSize_I7RO_PI(value.getState()) + ffiConverterString.allocationSize_I7RO_PI(value.getRoute()) + ffiConverterString.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public void write(@NotNull OutboxEvent value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getPeerPublic(), buf);
        // Example: state "sent" and route "relay" written here would read back swapped, with no
        // error raised, if read listed route before state.
        FfiConverterString.INSTANCE.write(value.getState(), buf);
        FfiConverterString.INSTANCE.write(value.getRoute(), buf);
        // reason is written through the plain string converter like the others, so an empty reason
        // is still sent as a string and not as a missing value.
        FfiConverterString.INSTANCE.write(value.getReason(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull OutboxEvent v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public OutboxEvent liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public OutboxEvent lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull OutboxEvent value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
