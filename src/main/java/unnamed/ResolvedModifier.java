package unnamed;

/** A modifier; see UiModifier. */
public interface ResolvedModifier extends Modifier {
}
