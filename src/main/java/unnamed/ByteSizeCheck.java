package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2 formats a byte as two lower-case hex digits; kind 9 places nothing; report takes install progress. */
public final class ByteSizeCheck implements Function1<Object, Object> {
    private final byte kind;

    public ByteSizeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) return String.format("%02x", ((Byte) value) & 0xff);
        return Unit.INSTANCE;
    }

    /** Install progress; the result itself goes to InstallState.message. */
    public void report(String progress) {
        Log.i("CroftPlusHub", progress);
    }
}
