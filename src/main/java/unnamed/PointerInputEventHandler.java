package unnamed;

/** The handler a pointer input modifier runs over its pointer events. */
public interface PointerInputEventHandler {
}
