/*
 * Holds a shared placeholder list measure result and remembers a list state for composables.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public abstract class StyleDefaults {
    /**
     * Built once at class load with zero constraints, empty items, zero sizes and vertical
     * orientation, and with its own coroutine scope on the default dispatcher.
     */
    public static final TextStyle EMPTY_LIST_MEASURE_RESULT = new TextStyle(null, 0, false, 0.0f, new EmptyListMeasureResult(), 0.0f, false, CoroutineHelper.scopeOf(EmptyCoroutineContext.INSTANCE), Dispatchers.getDefault(), Constraints.constraints(0, 0, 0, 0, 15), 0, EmptyItems.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final ScopeOwner rememberListState(ComposerBlock composer) {
        Object[] objArr = new Object[0];
        NodeFactory nodeFactory = ScopeOwner.KEY;
        // Both checks compare the constant 0, so the factory is normally built only on the first
        // pass.
        boolean z = composer.changed(0) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (z || rememberedValue == ComposeConstants.EMPTY) {
            rememberedValue = new DefaultLocalProvider((byte) 2);
            composer.updateRememberedValue(rememberedValue);
        }
        return (ScopeOwner) FallbackDispatcher.getOrCreate(objArr, nodeFactory, (Function0) rememberedValue, composer, 0);
    }
}
