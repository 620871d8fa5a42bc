package unnamed;

/** An int progression from first to last (inclusive) by step. */
public abstract class IntProgressionRange {
    public final int first;
    public final int last;
    public final int step;

    protected IntProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public abstract boolean isEmpty();
}
