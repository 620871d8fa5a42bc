package unnamed;

/** The state of a lazy list. */
public final class ScopeOwner {
}
