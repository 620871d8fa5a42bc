/*
 * A CompositionLocalKey subclass that only forwards its default-value factory and kind to the
 * superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local; see CompositionLocalKey. */
public final class ValueProvider extends CompositionLocalKey {
    public ValueProvider(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
