package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2 formats a byte as two lower-case hex digits; report takes install progress. */
public final class ByteSizeCheck implements Function1<Object, Object> {
    private final byte kind;

    public ByteSizeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) return String.format("%02x", ((Byte) value) & 0xff);
        throw new IllegalStateException("unexpected case");
    }

    public void report(String progress) {
        throw new UnsupportedOperationException("install progress (updates issue)");
    }
}
