package unnamed;

/** A modifier element that reads values from the modifiers outside it; a modifier fold counts and collects these. */
public interface ScopedElement extends UiModifier {
}
