package unnamed;

import kotlin.jvm.functions.Function3;

/** Kind 15, the expandable row's label for its items: not supported here, it throws. */
public final class SettingsScreenLambda implements Function3<Object, Object, Object, Object> {
    public SettingsScreenLambda(StateValue items, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SettingsScreenLambda");
    }
}
