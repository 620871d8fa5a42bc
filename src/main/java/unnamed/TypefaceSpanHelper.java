package unnamed;

/** Holds the font resolver state the span builder draws typefaces from. */
public final class TypefaceSpanHelper {
    public final Object state;

    public TypefaceSpanHelper(Object state) {
        this.state = state;
    }
}
