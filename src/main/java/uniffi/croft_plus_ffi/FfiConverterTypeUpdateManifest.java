/*
 * Serializes UpdateManifest records to and from a RustBuffer as eleven fields in a fixed order,
 * ending with a history list of UpdateChange entries. Strings use FfiConverterString, numbers use
 * FfiConverterLong, and the history goes through FfiConverterSequenceTypeUpdateChange. read, write
 * and allocationSize_I7RO_PI must walk the fields identically, because the encoding carries no
 * field names or tags. The lift and lower methods defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpdateManifest implements FfiConverterRustBuffer<UpdateManifest> {
    public static final int $stable = 0;
    public static final FfiConverterTypeUpdateManifest INSTANCE = new FfiConverterTypeUpdateManifest();

    private FfiConverterTypeUpdateManifest() {
    }

    @Override
    public UpdateManifest read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the reads follow the order write uses:
        // package, versionName, versionCode, sha256, size, apk, notes, published, channel,
        // minSafeCode, then history. The constructor's parameters must follow that same order.
        return new UpdateManifest(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterSequenceTypeUpdateChange.INSTANCE.read(buf));
    }

    @Override
    public void write(UpdateManifest value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getPackage(), buf);
        FfiConverterString.INSTANCE.write(value.getVersionName(), buf);
        FfiConverterLong.INSTANCE.write(value.getVersionCode(), buf);
        FfiConverterString.INSTANCE.write(value.getSha256(), buf);
        FfiConverterLong.INSTANCE.write(value.getSize(), buf);
        FfiConverterString.INSTANCE.write(value.getApk(), buf);
        FfiConverterString.INSTANCE.write(value.getNotes(), buf);
        FfiConverterLong.INSTANCE.write(value.getPublished(), buf);
        FfiConverterString.INSTANCE.write(value.getChannel(), buf);
        FfiConverterLong.INSTANCE.write(value.getMinSafeCode(), buf);
        // History is written last, so read must also take the sequence after minSafeCode; moving
        // it would shift every field read after it.
        FfiConverterSequenceTypeUpdateChange.INSTANCE.write(value.getHistory(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateManifest value) {
        // Sums the sizes of all eleven fields, including the whole history list, so the buffer
        // fits everything write puts in it.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPackage()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersionName()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getVersionCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSha256()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getSize()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getApk()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNotes()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getPublished()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannel()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getMinSafeCode()) + FfiConverterSequenceTypeUpdateChange.INSTANCE.allocationSize_I7RO_PI(value.getHistory());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateManifest value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public UpdateManifest liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public UpdateManifest lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UpdateManifest value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
