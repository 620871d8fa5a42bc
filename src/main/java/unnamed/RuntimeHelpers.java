package unnamed;

public final class RuntimeHelpers {
    /** The modifier a node takes (no element here needs composing first). */
    public static jg1 materialize(ComposerBlock composer, UiModifier modifier) {
        return ResultScope.INSTANCE.then(modifier);
    }
}
