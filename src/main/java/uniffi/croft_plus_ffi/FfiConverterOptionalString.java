/*
 * Encodes a nullable String as a tag byte, 0 for null and 1 otherwise, followed for non-null
 * values by FfiConverterString's encoding, whose size is added to the tag's one byte.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

	private FfiConverterOptionalString() {
	}

	@Override
	public String read(ByteBuffer buf) {
		// Any nonzero tag is treated as present.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterString.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(String value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(String value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterString.INSTANCE.write(value, buf);
		}
	}
}
