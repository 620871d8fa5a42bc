package unnamed;

import kotlin.jvm.functions.Function1;

/** Kinds 27 and 28 format a byte as two lower-case hex digits (the PIN's salt and hash); kind 14 is a frame callback that keeps nothing. */
public final class ByteEncoding implements Function1<Object, Object> {
    private final byte kind;

    public ByteEncoding(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) return Unit.INSTANCE;
        if (kind == 27 || kind == 28) return String.format("%02x", ((Byte) value) & 0xff);
        throw new UnsupportedOperationException("kind " + kind + " (screen issues)");
    }
}
