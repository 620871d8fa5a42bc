package unnamed;

/** A text's foreground style. */
public interface SourceLookup {
    Source getSource();

    boolean isEmpty();
}
