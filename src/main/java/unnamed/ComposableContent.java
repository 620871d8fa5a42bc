package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable body of (scope, composer, changed); implementers write invoke or content. */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return content(scope, composer, changed);
    }

    default Object content(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
