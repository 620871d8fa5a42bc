package unnamed;

/** Resolves a family, weight, style and synthesis to a typeface. */
public interface FontCache {
    TypefaceValue resolve(FontSettings family, TextWeight weight, int style, int synthesis);
}
