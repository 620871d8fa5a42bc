package unnamed;

/** A modifier; see UiModifier. */
public interface Modifier extends ModifierChain {
}
