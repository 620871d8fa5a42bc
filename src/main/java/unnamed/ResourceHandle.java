package unnamed;

/** An object a ResolverScope resolves a key to. */
public interface ResourceHandle {
}
