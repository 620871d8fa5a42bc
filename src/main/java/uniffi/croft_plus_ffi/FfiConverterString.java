/*
 * Converts Java strings to and from UTF-8 in two layouts: read and write use a 4-byte byte-length
 * prefix inside a shared ByteBuffer, while lift and lower treat an entire RustBuffer as the bare
 * string bytes. toUtf8 does the encoding for both writing paths.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final int $stable = 0;
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /**
     * A 5-char string reserves 19 bytes. A surrogate pair counts as 2 chars and gets 6 bytes for
     * its 4 UTF-8 bytes, so the figure is an upper bound, not an exact size.
     */
    @Override
    public long allocationSize_I7RO_PI(String value) {
        // Up to 3 UTF-8 bytes per char, plus the 4-byte length prefix
        return ((long) value.length()) * 3 + 4;
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue bb) {
        return FfiConverter.super.liftFromRustBuffer(bb);
    }

    @Override
    public String lift(RustBuffer.ByValue rbuf) {
        // The finally frees rbuf even if copying or decoding throws, so the caller must not use
        // rbuf after this call.
        try {
            byte[] byteArr = new byte[(int) rbuf.len];
            ByteBuffer asByteBuffer = rbuf.asByteBuffer();
            asByteBuffer.get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$plus(rbuf);
        }
    }

    @Override
    public String read(ByteBuffer buf) {
        // Malformed bytes do not fail here: new String with a Charset replaces them with U+FFFD.
        int len = buf.getInt();
        byte[] byteArr = new byte[len];
        buf.get(byteArr);
        return new String(byteArr, Charsets.UTF_8);
    }

    public final ByteBuffer toUtf8(String value) {
        try {
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // With REPORT, a lone surrogate makes encode throw CharacterCodingException, a checked
            // exception that rethrow passes on unchecked.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(value));
            return buffer;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        ByteBuffer encoded = toUtf8(value);
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer utf8Buffer = toUtf8(value);
        // The buffer is sized to the exact encoded length with no prefix, matching lift, which
        // reads rbuf.len bytes.
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$plus(utf8Buffer.limit());
        ByteBuffer asByteBuffer = rbuf.asByteBuffer();
        asByteBuffer.put(utf8Buffer);
        return rbuf;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns; its return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
