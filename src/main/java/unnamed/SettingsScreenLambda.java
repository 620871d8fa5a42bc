package unnamed;

import kotlin.jvm.functions.Function3;

/** Placeholder: kind 15, the expandable row's label for its items; owned by that row's issue. */
public final class SettingsScreenLambda implements Function3<Object, Object, Object, Object> {
    public SettingsScreenLambda(StateValue items, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SettingsScreenLambda");
    }
}
