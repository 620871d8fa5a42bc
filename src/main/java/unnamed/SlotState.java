package unnamed;

/** A fresh slot state given as a default. */
public final class SlotState {
}
