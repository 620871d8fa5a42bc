/*
 * Converts a Boolean to and from one byte: lower gives 1 or 0, and read and write move that byte
 * through a ByteBuffer, so the size is 1 either way.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
	public static final int $stable = 0;
	public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

	private FfiConverterBoolean() {
	}

	public Boolean lift(Byte value) {
		// Any nonzero byte, for example 2, lifts to true.
		return value.intValue() != 0;
	}

	public Byte lower(Boolean value) {
		return (byte) (value ? 1 : 0);
	}

	public long allocationSize_I7RO_PI(Boolean value) {
		return 1;
	}

	public long allocationSize_I7RO_PI(boolean value) {
		return 1;
	}

	public void write(Boolean value, ByteBuffer buf) {
		buf.put(lower(value));
	}

	public Boolean read(ByteBuffer buf) {
		return (Boolean) lift(buf.get());
	}
}
