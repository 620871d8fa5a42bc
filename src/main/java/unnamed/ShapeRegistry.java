package unnamed;

public final class ShapeRegistry {
    public short defaultSize = 300;
    public final IntMap cache;

    /**
     * Replaces any entry already stored under the key and returns the new entry.
     */
    public final ShapeEntry addEntry(Float size, int key) {
        IntMap shapeCache = this.cache;
        ShapeEntry cacheEntry = new ShapeEntry(size, ShapeDefaults.DEFAULT);
        shapeCache.put(key, cacheEntry);
        return cacheEntry;
    }

    public ShapeRegistry() {
        IntMap empty = IntMaps.EMPTY;
        cache = new IntMap();
    }
}
