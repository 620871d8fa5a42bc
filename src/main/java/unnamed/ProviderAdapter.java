package unnamed;

import kotlin.jvm.functions.Function1;

/** Asks the parent registry whether a value can be saved; without a parent, anything can. */
public final class ProviderAdapter implements Function1<Object, Object> {
    public final SavedStateProvider parent;
    public final byte kind;

    public ProviderAdapter(SavedStateProvider parent, byte kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return parent == null || parent.contains(value);
    }
}
