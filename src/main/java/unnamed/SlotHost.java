package unnamed;

/** A host whose slots a SlotGroup renders. */
public interface SlotHost extends SlotScope {
}
