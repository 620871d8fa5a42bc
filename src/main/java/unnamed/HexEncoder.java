package unnamed;

import kotlin.jvm.functions.Function0;

/** Default values of composition locals; kind 18 (ConfigUtils.defaultConfig): no configuration. */
public final class HexEncoder implements Function0<Object> {
    public final byte kind;

    public HexEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
