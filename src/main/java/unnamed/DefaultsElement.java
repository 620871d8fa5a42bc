package unnamed;

/** The element withDefaults adds: it leaves measuring, drawing and input to what it encloses. */
public final class DefaultsElement implements ElementAdapter {
}
