package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local that nodes read for their configuration; the factory gives its default. */
public final class ConfigProvider extends CompositionLocalKey {
    public ConfigProvider(Function0<?> defaultFactory) {
        super(defaultFactory, (byte) 0);
    }
}
