/*
 * Encodes a nullable MsgRec as a tag byte, 0 for null and 1 for present, followed when present by
 * FfiConverterTypeMsgRec's encoding, so the size is one more than that converter reports.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalTypeMsgRec implements FfiConverterRustBuffer<MsgRec> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalTypeMsgRec INSTANCE = new FfiConverterOptionalTypeMsgRec();

	private FfiConverterOptionalTypeMsgRec() {
	}

	@Override
	public MsgRec read(ByteBuffer buf) {
		// A zero tag returns null without reading further; any other tag reads a MsgRec.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterTypeMsgRec.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(MsgRec value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterTypeMsgRec.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(MsgRec value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterTypeMsgRec.INSTANCE.write(value, buf);
		}
	}
}
