package unnamed;

/** Composes content under a named key whose saved state it keeps. */
public interface TitledSlot {
    void Content(String key, Content content, Composer composer, int changed);
}
