package unnamed;

/** Resolves a family, weight, style and synthesis to a typeface. */
public interface FontCache {
    TypefaceValue resolve(FontFamily family, TextWeight weight, int style, int synthesis);
}
