package unnamed;

/** The receiver slot lambdas are composed in. */
public interface SlotScope {
}
