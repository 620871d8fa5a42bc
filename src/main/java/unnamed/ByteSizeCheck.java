package unnamed;

import kotlin.jvm.functions.Function1;

/** Places nothing. */
public final class ByteSizeCheck implements Function1<Object, Object> {
    public ByteSizeCheck(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
