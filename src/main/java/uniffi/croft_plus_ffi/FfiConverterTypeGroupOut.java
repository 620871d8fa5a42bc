/*
 * Converts a GroupOut to and from the byte layout used across the Rust boundary, as two strings in
 * a fixed order: to, then text. read, write and allocationSize_I7RO_PI must walk the fields in
 * that same order. The four RustBuffer methods only delegate to the FfiConverterRustBuffer
 * interface defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeGroupOut implements FfiConverterRustBuffer<GroupOut> {
    public static final int $stable = 0;

    /**
     * Single shared converter; the private constructor keeps callers on this instance.
     */
    public static final FfiConverterTypeGroupOut INSTANCE = new FfiConverterTypeGroupOut();

    private FfiConverterTypeGroupOut() {
    }

    @Override
    @NotNull
    public GroupOut read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the first read takes the to
        // string and the second takes text, each moving the buffer position forward.
        return new GroupOut(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull GroupOut value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Sums both string sizes, so it must stay in step with write: a field added to write but
        // not here would undercount.
        return ffiConverterString.allocationSize_I7RO_PI(value.getTo()) + ffiConverterString.allocationSize_I7RO_PI(value.getText());
    }

    @Override
    public void write(@NotNull GroupOut value, @NotNull ByteBuffer buf) {
        // Example: to "a" and text "b" go out as "a" then "b"; swapping these two lines would make
        // read return to "b" and text "a".
        FfiConverterString.INSTANCE.write(value.getTo(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GroupOut v) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(v);
    }

    @Override
    @NotNull
    public GroupOut liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public GroupOut lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull GroupOut value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
