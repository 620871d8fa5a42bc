/*
 * Holds a default transition Content built once from ThemeDefaults.DEFAULT.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final Content DEFAULT_TRANSITION = new Content(-91331245, false, ThemeDefaults.DEFAULT);
}
