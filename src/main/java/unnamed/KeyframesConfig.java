package unnamed;

/** A keyframes animation spec as built: its duration (ms) and its keyframes by time. */
public final class KeyframesConfig {
    public short defaultSize = 300;
    public final IntMap cache;

    /**
     * Replaces any entry already stored under the key and returns the new entry.
     */
    public final Keyframe addEntry(Float value, int key) {
        IntMap shapeCache = this.cache;
        Keyframe cacheEntry = new Keyframe(value, Easings.LINEAR);
        shapeCache.put(key, cacheEntry);
        return cacheEntry;
    }

    public KeyframesConfig() {
        IntMap empty = IntMaps.EMPTY;
        cache = new IntMap();
    }
}
