/*
 * Empty modifier singleton; the four static fields are aliases for one instance.
 */
package unnamed;

/** The empty modifier: then(other) is other. */
public final class ResultScope implements ModifierCompanion {
    public static final ResultScope INSTANCE = new ResultScope();
    public static final ResultScope EMPTY = INSTANCE;
    public static final ResultScope MODIFIER = INSTANCE;
    public static final ResultScope root = INSTANCE;

    @Override
    public ElementAdapter then(UiModifier other) {
        // A null other returns this. An ElementAdapter is returned unchanged. Any other modifier
        // is wrapped in Chain(this, other).
        return other == null ? this : (ElementAdapter) (other instanceof ElementAdapter ? other : new Chain(this, other));
    }

    /**
     * Adds no elements, so a fold such as materialize sees an empty list for it.
     */
    @Override
    public void elements(java.util.List<UiModifier> out) {
    }
}
