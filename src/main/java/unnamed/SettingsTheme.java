package unnamed;

/** Font synthesis flags. */
public final class SettingsTheme {
    public final int value;

    public SettingsTheme(int value) {
        this.value = value;
    }
}
