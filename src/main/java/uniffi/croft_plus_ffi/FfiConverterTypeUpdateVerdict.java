/*
 * Turns an UpdateVerdict into tagged bytes inside a RustBuffer and back, passing the manifest to
 * FfiConverterTypeUpdateManifest and the reason to FfiConverterString. The inherited lift and
 * lower run these methods, so read, allocationSize_I7RO_PI and write must agree on each tag and on
 * the payload after it.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * An i32 tag, 1 = Available then the manifest, 2 = None then the reason.
 */
public final class FfiConverterTypeUpdateVerdict implements FfiConverterRustBuffer<UpdateVerdict> {
    public static final FfiConverterTypeUpdateVerdict INSTANCE = new FfiConverterTypeUpdateVerdict();

    private FfiConverterTypeUpdateVerdict() {
    }

    @Override
    public UpdateVerdict read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: return new UpdateVerdict.Available(FfiConverterTypeUpdateManifest.INSTANCE.read(buf));
            case 2: return new UpdateVerdict.None(FfiConverterString.INSTANCE.read(buf));
            // Any other tag means the bytes do not follow this layout, so reading stops instead of
            // decoding the rest as a payload.
            default: throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateVerdict value) {
        if (value instanceof UpdateVerdict.Available) {
            return 4L + FfiConverterTypeUpdateManifest.INSTANCE.allocationSize_I7RO_PI(((UpdateVerdict.Available) value).getManifest());
        }
        // The size must cover everything write puts out. For None("ab") it is 4 for the tag plus
        // the string converter's size for "ab".
        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((UpdateVerdict.None) value).getReason());
    }

    @Override
    public void write(UpdateVerdict value, ByteBuffer buf) {
        if (value instanceof UpdateVerdict.Available) {
            buf.putInt(1);
            FfiConverterTypeUpdateManifest.INSTANCE.write(((UpdateVerdict.Available) value).getManifest(), buf);
        } else {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((UpdateVerdict.None) value).getReason(), buf);
        }
    }
}
