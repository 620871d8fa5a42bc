/*
 * Holds one provided value for a key, together with its flags and an optional provider and scope
 * function. active starts true and is the only field that can change after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final ValueKey key;
    public final boolean resolveOnly;
    public final Object value;
    public final ValueProvider provider;
    public final Function1 scope;
    public final boolean canOverride;
    public boolean active;

    public ProvidedValue(ValueKey key, Object value, boolean resolveOnly, ValueProvider provider, Function1 scope, boolean canOverride) {
        this.key = key;
        this.resolveOnly = resolveOnly;
        this.provider = provider;
        this.scope = scope;
        this.canOverride = canOverride;
        this.value = value;
        this.active = true;
    }

    /**
     * Resolve-only entries return null without reading value. Otherwise a null value is reported,
     * fail is called, and null is returned if fail comes back.
     */
    public final Object getValue() {
        if (this.resolveOnly) {
            return null;
        }
        if (this.value != null) {
            return value;
        }
        ErrorReporter.report("Unexpected form of a provided value");
        ErrorReporter.fail();
        return null;
    }
}
