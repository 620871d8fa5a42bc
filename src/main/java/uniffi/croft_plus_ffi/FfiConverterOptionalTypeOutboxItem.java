/*
 * Encodes a nullable OutboxItem as a tag byte, 0 for null and 1 for present, followed when present
 * by FfiConverterTypeOutboxItem's encoding; the size is 1 for null, otherwise 1 plus that
 * encoding's size.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalTypeOutboxItem implements FfiConverterRustBuffer<OutboxItem> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalTypeOutboxItem INSTANCE = new FfiConverterOptionalTypeOutboxItem();

	private FfiConverterOptionalTypeOutboxItem() {
	}

	@Override
	public OutboxItem read(ByteBuffer buf) {
		// Only a zero tag yields null, and no further bytes are read in that case.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterTypeOutboxItem.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(OutboxItem value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterTypeOutboxItem.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(OutboxItem value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterTypeOutboxItem.INSTANCE.write(value, buf);
		}
	}
}
