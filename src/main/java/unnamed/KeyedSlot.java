package unnamed;

/** Composes content under a key whose saved state it keeps. */
public interface KeyedSlot {
    void Content(Object key, Content content, Composer composer, int changed);
}
