package unnamed;

/** Placeholder: kind 15, the expandable row's label for its items; owned by that row's issue. */
public final class SettingsScreenLambda implements ComposableContent {
    public SettingsScreenLambda(StateValue items, byte kind) {
    }

    @Override
    public Object content(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SettingsScreenLambda");
    }
}
