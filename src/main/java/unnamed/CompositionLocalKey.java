/*
 * Wraps a runtime composition local that uses structural equality, so providing an equal value
 * does not count as a change. The static local() lets ComposerBlock.consume and
 * CompositionMarker.get accept either this wrapper or a raw runtime local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** A composition local whose default comes from the factory. */
public class CompositionLocalKey implements LocalKey, ProvidableKey, TypeResolver, ColorKey, ValueKey {
    public final ProvidableCompositionLocal<Object> local;

    public CompositionLocalKey(Function0<?> defaultFactory, byte kind) {
        local = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0<Object>) defaultFactory);
    }

    static CompositionLocal<Object> local(Object key) {
        // Any object that is not a wrapper must already be a CompositionLocal, or the cast throws.
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).local : (CompositionLocal<Object>) key;
    }
}
