/*
 * Forwards to RuntimeHelpers.materialize, resolving the modifier against the given composer.
 */
package unnamed;

public final class ModifierMaterializer {
    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }
}
