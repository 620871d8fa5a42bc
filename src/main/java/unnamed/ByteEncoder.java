package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteEncoder {
    /** The bytes transformed one by one and joined without a separator. */
    public static String encode(byte[] bytes, Function1 transform) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(transform.invoke(b));
        return out.toString();
    }
}
