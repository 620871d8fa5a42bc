package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves a value of KotlinType across the FFI as FfiType. Records, sequences and optionals travel
 * in a RustBuffer written with write and read back with read, big-endian.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    /**
     * Allocates a buffer of allocationSize bytes, writes the value and sets len to the bytes
     * written. The buffer is freed again if write fails.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$plus(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$plus(rbuf);
            throw e;
        }
    }

    /**
     * Reads the value and always frees the buffer; bytes left over mean the two sides disagree on
     * the layout.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$plus(rbuf);
        }
    }
}
