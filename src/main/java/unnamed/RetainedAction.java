package unnamed;

import kotlin.jvm.functions.Function1;

/** The provider's effect for a key: the key leaves the disposed set while composed, and returns to it on dispose. */
public final class RetainedAction implements Function1<Object, Object> {
    public final RetainedStateProvider provider;
    public final Object key;
    public final byte kind;

    public RetainedAction(RetainedStateProvider provider, Object key, byte kind) {
        this.provider = provider;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        provider.savedValues.remove(key);
        return (CleanupTask) () -> provider.savedValues.add(key);
    }
}
