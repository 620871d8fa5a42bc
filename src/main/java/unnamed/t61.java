package unnamed;

/** A modifier; see UiModifier. */
public interface t61 extends Modifier {
}
