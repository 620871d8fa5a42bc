/*
 * Keeps a set of distinct keys in an array, with one control byte per slot packed eight to a long.
 * add scans for a duplicate, grows the table when it is full, and takes the first empty slot;
 * remove clears the slot and its byte. Lookups are linear scans over every slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set of keys in scatter layout: slot i holds keys[i] when byte i of metadata is below 128
 * (0x80 marks it empty). Capacity is 8n - 1 slots with n + 1 metadata words.
 */
public final class ValueMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] keys;
    public long[] metadata;
    private int size;

    public ValueMap() {
        // Seven slots need (7 + 1) / 8 + 1 = 2 metadata words.
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    private boolean full(int i) {
        // Slot i lives in word i / 8 at byte i % 8; for example, slot 10 reads bits 16 to 23 of
        // word 1.
        return ((metadata[i >> 3] >>> ((i & 7) << 3)) & 255) < 128;
    }

    private void mark(int i, long control) {
        int shift = (i & 7) << 3;
        // Clears the slot's byte before OR-ing in the new control value: 0 marks the slot full,
        // 128 marks it empty.
        metadata[i >> 3] = (metadata[i >> 3] & ~(255L << shift)) | (control << shift);
    }

    private int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object key) {
        if (indexOf(key) >= 0) {
            return false;
        }
        if (size == keys.length) {
            Object[] old = keys;
            // Growth doubles the capacity and adds one (7 becomes 15), keeping the 8n - 1 shape.
            // allocate resets size to 0, so re-adding the old keys recounts them; every old slot
            // is full here because size equals the length.
            allocate(old.length * 2 + 1);
            for (Object k : old) {
                add(k);
            }
        }
        int i = 0;
        // This loop ends because at least one slot is empty after the growth check.
        while (full(i)) {
            i++;
        }
        keys[i] = key;
        mark(i, 0);
        size++;
        return true;
    }

    public boolean remove(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return false;
        }
        keys[i] = null;
        mark(i, 128);
        size--;
        return true;
    }
}
