package uniffi.croft_plus_ffi;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the library: capacity bytes at data, of which len are in use. Buffers
 * are allocated and freed only through the library.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    public long capacity;
    public long len;
    public Pointer data;

    /** The len bytes in use, big-endian, or null when there is no data. */
    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            return null;
        }
        return data.getByteBuffer(0, len).order(ByteOrder.BIG_ENDIAN);
    }

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static final class Companion {
        private Companion() {
        }

        public final RustBuffer.ByValue alloc_VKZWuLQ$plus(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue buf = UniffiLib.INSTANCE.ffi_croft_plus_ffi_rustbuffer_alloc(size, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        public final void free$plus(RustBuffer.ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_croft_plus_ffi_rustbuffer_free(buf, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
