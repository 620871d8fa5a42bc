/*
 * Encodes a nullable NoteRec as a tag byte, 0 for null and 1 for present, followed when present by
 * FfiConverterTypeNoteRec's encoding, so the size is one more than that converter reports.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterOptionalTypeNoteRec implements FfiConverterRustBuffer<NoteRec> {
	public static final int $stable = 0;
	public static final FfiConverterOptionalTypeNoteRec INSTANCE = new FfiConverterOptionalTypeNoteRec();

	private FfiConverterOptionalTypeNoteRec() {
	}

	@Override
	public NoteRec read(ByteBuffer buf) {
		// A zero tag returns null without reading further; any other value reads a NoteRec.
		if (buf.get() == (byte) 0) {
			return null;
		}
		return FfiConverterTypeNoteRec.INSTANCE.read(buf);
	}

	@Override
	public long allocationSize_I7RO_PI(NoteRec value) {
		if (value == null) {
			return 1L;
		} else {
			return 1L + FfiConverterTypeNoteRec.INSTANCE.allocationSize_I7RO_PI(value);
		}
	}

	@Override
	public void write(NoteRec value, ByteBuffer buf) {
		if (value == null) {
			buf.put((byte) 0);
		} else {
			buf.put((byte) 1);
			FfiConverterTypeNoteRec.INSTANCE.write(value, buf);
		}
	}
}
