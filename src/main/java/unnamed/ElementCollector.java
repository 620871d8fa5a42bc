package unnamed;

/** The scoped elements of a modifier, collected in order, each with its value at the same index. */
public final class ElementCollector {
    public final CollectorOwner owner;
    public final Object[] values;
    public final ScopedElement[] elements;
    public int size;

    public ElementCollector(CollectorOwner owner, int capacity) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.elements = new ScopedElement[capacity];
    }
}
