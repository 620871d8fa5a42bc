package unnamed;

public final class StateHolders {
    /** rememberUpdatedState: one state per call site, set to the latest value on every pass. */
    public static <T> MutableValue<T> rememberUpdated(T value, ComposerBlock composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeConstants.EMPTY) {
            state = new MutableValue<>(value);
            composer.updateRememberedValue(state);
        }
        MutableValue<T> updated = (MutableValue<T>) state;
        updated.setValue(value);
        return updated;
    }
}
