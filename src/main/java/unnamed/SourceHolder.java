/*
 * Wraps one Source as a SourceLookup that returns it unchanged and reports itself as never empty.
 */
package unnamed;

public final class SourceHolder implements SourceLookup {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

    // SourceLookup
    @Override
    public final Source getSource() {
        return this.source;
    }

    // SourceLookup
    @Override
    public final boolean isEmpty() {
        return false;
    }
}
