package unnamed;

/** A set of items. */
public final class ItemSet {
    public final Item[] items;

    public ItemSet(Item[] items) {
        this.items = items;
    }
}
