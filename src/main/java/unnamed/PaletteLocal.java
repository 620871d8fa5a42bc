package unnamed;

/** The text selection colours in scope; none unless provided. */
public final class PaletteLocal {
    public static final CompositionLocalKey current = new CompositionLocalKey(() -> null, (byte) 0);
}
