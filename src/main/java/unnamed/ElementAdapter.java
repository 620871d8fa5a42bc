package unnamed;

/** A modifier; see UiModifier. */
public interface ElementAdapter extends ResolvedModifier {
}
