package unnamed;

/** Holds the scope a draw runs in. */
public interface DrawScopeHolder {
}
