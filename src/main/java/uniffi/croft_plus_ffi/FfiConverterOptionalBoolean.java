/*
 * Encodes a nullable Boolean as a tag byte, 0 for null and 1 for present, followed when present by
 * the one-byte Boolean from FfiConverterBoolean.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

	private FfiConverterOptionalBoolean() {
	}

	@Override
	public Boolean read(ByteBuffer buf) {
		// Only a tag of exactly 0 means null; any other tag is followed by a Boolean byte.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterBoolean.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(Boolean value) {
		if (value == null) {
			return 1L;
		} else {
			// A present value needs 1 + 1 = 2 bytes.
			return 1L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(Boolean value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterBoolean.INSTANCE.write(value, buf);
		}
    }
}
