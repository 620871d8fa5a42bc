package unnamed;

/** A state holder composing content under a key; see KeyedSlot. */
public interface ComposableHolder extends KeyedSlot {
}
