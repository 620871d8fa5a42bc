package unnamed;

/** A modifier; see UiModifier. */
public interface jg1 extends ElementAdapter {
}
