package unnamed;

/** A font resolver and the typefaces it has handed out, newest first. */
public final class FontResolverState {
    public final Object resolver;
    public TypefaceLink chain;

    public FontResolverState(Object resolver) {
        this.resolver = resolver;
    }
}
