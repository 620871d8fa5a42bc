package unnamed;

public final class FocusStates {
    /** Whether source is focused; our fields report no focus through it, so the state stays false. */
    public static MutableValue<Boolean> collectFocused(FocusSource source, ComposerBlock composer, int changed) {
        return StateHolders.rememberUpdated(Boolean.FALSE, composer);
    }
}
