package unnamed;

/** Kind 15, the expandable row's label for its items: not supported here, it throws. */
public final class SettingsScreenLambda implements ComposableContent {
    public SettingsScreenLambda(StateValue items, byte kind) {
    }

    @Override
    public Object content(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SettingsScreenLambda");
    }
}
