/*
 * Encodes a nullable OutMsg as a tag byte, 0 for null and 1 for present, followed when present by
 * FfiConverterTypeOutMsg's encoding, so the size is one more than that converter reports.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalTypeOutMsg implements FfiConverterRustBuffer<OutMsg> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalTypeOutMsg INSTANCE = new FfiConverterOptionalTypeOutMsg();

	private FfiConverterOptionalTypeOutMsg() {
	}

	@Override
	public OutMsg read(ByteBuffer buf) {
		// A zero tag returns null without reading further; any other tag reads an OutMsg.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterTypeOutMsg.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(OutMsg value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterTypeOutMsg.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(OutMsg value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterTypeOutMsg.INSTANCE.write(value, buf);
		}
	}
}
