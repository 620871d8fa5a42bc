package unnamed;

public abstract class ThemeDefaults {

    /**
     * Composition local whose default value comes from provider mode 6.
     */
    public static final CompositionLocalKey defaultStyle;

    static {
        DefaultLocalProvider factory = new DefaultLocalProvider((byte) 6);
        defaultStyle = new CompositionLocalKey(factory, (byte) 0);
    }
}
