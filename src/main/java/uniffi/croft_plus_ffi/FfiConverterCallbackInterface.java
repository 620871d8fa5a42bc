/*
 * Passes callback objects as 8-byte handles: lower and write insert the object into this
 * converter's handle map and send the handle, lift and read look a handle up there, and drop$plus
 * removes its entry.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter<CallbackInterface, Long> {
	public static final int $stable = 8;
	/**
	 * Each converter instance has its own map.
	 */
	private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap<>();

	public CallbackInterface lift(Long value) {
		return handleMap.get(value);
    }

	public CallbackInterface read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	public Long lower(CallbackInterface value) {
		return handleMap.insert(value);
	}

	public long allocationSize_I7RO_PI(Object value) {
		return 8L;
	}

	public void write(Object value, ByteBuffer buf) {
		buf.putLong(lower((CallbackInterface)value));
	}

	public final void drop$plus(long handle) {
		handleMap.remove(handle);
	}

	public final UniffiHandleMap<CallbackInterface> getHandleMap$plus() {
		return handleMap;
	}
}
