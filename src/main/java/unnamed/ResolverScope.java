package unnamed;

/** What a ModifierFactory builds its node in: a resolver from keys to the objects they stand for. */
public final class ResolverScope {
    public final Resolver resolver;

    public ResolverScope(Resolver resolver) {
        this.resolver = resolver;
    }

    public interface Resolver {
        Object resolve(Object key);
    }
}
