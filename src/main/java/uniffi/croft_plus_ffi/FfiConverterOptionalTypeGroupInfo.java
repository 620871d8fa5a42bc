/*
 * Encodes a nullable GroupInfo as a tag byte, 0 for null and 1 for present, followed when present
 * by FfiConverterTypeGroupInfo's encoding; the size is 1 for null, otherwise 1 plus that
 * encoding's size.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalTypeGroupInfo implements FfiConverterRustBuffer<GroupInfo> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalTypeGroupInfo INSTANCE = new FfiConverterOptionalTypeGroupInfo();

	private FfiConverterOptionalTypeGroupInfo() {
	}

	@Override
	public GroupInfo read(ByteBuffer buf) {
		// Only a zero tag yields null, and no further bytes are read in that case.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterTypeGroupInfo.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(GroupInfo value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterTypeGroupInfo.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(GroupInfo value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterTypeGroupInfo.INSTANCE.write(value, buf);
		}
	}
}
