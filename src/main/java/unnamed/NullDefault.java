package unnamed;

import kotlin.jvm.functions.Function0;

/** Default values of composition locals; kind 18 (ConfigUtils.defaultConfig): no configuration. */
public final class NullDefault implements Function0<Object> {
    public final byte kind;

    public NullDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
