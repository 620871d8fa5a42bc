package unnamed;

public final class ComposeEntry {
    /** The composable that ComposerBlockFunction kind 0 enters: nothing in the tree says what it shows, so it shows nothing. */
    public static void use(int changed, ComposerBlock composer) {
    }
}
