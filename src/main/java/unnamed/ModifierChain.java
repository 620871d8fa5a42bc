package unnamed;

/** A modifier; see UiModifier. */
public interface ModifierChain extends UiModifier {
}
