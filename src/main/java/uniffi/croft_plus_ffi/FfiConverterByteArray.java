/*
 * Serializes a byte array as a 4-byte length followed by its raw bytes; allocationSize reports
 * that total and read reverses write.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
	public static final int $stable = 0;
	public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

	private FfiConverterByteArray() {
	}

	@Override
	public byte[] read(ByteBuffer buf) {
		int len = buf.getInt();
		byte[] byteArr = new byte[len];
		buf.get(byteArr);
		return byteArr;
	}

	@Override
	public long allocationSize_I7RO_PI(byte[] value) {
		// For example, a 10-byte array needs 4 + 10 = 14 bytes.
		return 4L + (long) value.length;
	}

	@Override
	public void write(byte[] value, ByteBuffer buf) {
		buf.putInt(value.length);
		buf.put(value);
	}
}
