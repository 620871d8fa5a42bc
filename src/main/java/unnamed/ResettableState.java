package unnamed;

/** A fresh resettable state given as a local's default. */
public final class ResettableState {
}
