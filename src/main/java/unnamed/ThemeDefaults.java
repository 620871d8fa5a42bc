package unnamed;

public abstract class ThemeDefaults {

    /**
     * Composition local whose default value comes from provider mode 6.
     */
    public static final CompositionLocalKey defaultStyle;

    /** The default slot content: a composable block that emits nothing. */
    public static final kotlin.jvm.functions.Function2<ComposerBlock, Integer, kotlin.Unit> DEFAULT = (composer, changed) -> kotlin.Unit.INSTANCE;

    static {
        DefaultLocalProvider factory = new DefaultLocalProvider((byte) 6);
        defaultStyle = new CompositionLocalKey(factory, (byte) 0);
    }
}
