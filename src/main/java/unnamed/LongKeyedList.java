/*
 * Parallel key and value arrays with keys in ascending order, of which the first size entries are
 * searched. Its own methods never modify the arrays: indexOfKey reads them, and withEntry builds a
 * new instance that drops null values.
 */
package unnamed;

public final class LongKeyedList
{

    public LongKeyedList(int size, long[] keys, Object values[])
    {
        super();
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key)
    {
        int lo = 0;
        int hi = size - 1;
        if (hi != -1)
        {
            long curKey[] = keys;
            // With a single entry, -1 means the key would go before it and -2 after it, which
            // matches the general formula.
            if (hi == 0) 
            {
                long v = curKey[0];
                if (v == key)
                    return 0;
                if (v > key)
                    return -1;
                else
                    return -2;
            } else
            {
                do
                {
                    if (lo > hi)
                        break;
                    // Parsed as (lo + hi) >>> 1; the unsigned shift keeps the midpoint
                    // non-negative even if the sum overflows int.
                    int mid = lo + hi >>> 1;
                    long d = curKey[mid] - key;
                    if (d < 0L)
                        lo = mid + 1;
                    else
                    if (d <= 0L)
                        return mid;
                    else
                        hi = mid - 1;
                } while (true);
                return -(lo + 1);
            }
        } else
        {
            return -1;
        }
    }

    // Returns a compacted copy without null values, with the entry inserted in key order.
    public final LongKeyedList withEntry(long index, Object entry)
    {
        // Counts the non-null values across the whole values array, not just the first size
        // entries, to size the result.
        Object curVals[] = values;
        int curSize = 0;
        for (int i = 0; i < curVals.length; i++)
        {
            if (curVals[i] != null)
                curSize++;
        }

        // Example: keys [10, 20, 30], values [a, null, c], withEntry(25, x): two non-null values
        // give length 3. 10 is copied, 20 is skipped, 30 > 25 inserts x, then 30 follows, giving
        // [10, 25, 30] and [a, x, c].
        int newLength = curSize + 1;
        long newKeys[] = new long[newLength];
        Object newValues[] = new Object[newLength];
        if (newLength <= 1)
        {
            newKeys[0] = index;
            newValues[0] = entry;
        } else
        {
            int prefixSize = 0;
            int i = 0;
            long keys[] = this.keys;
            int size = this.size;
            do
            {
                // A key equal to index is not greater, so an existing entry with the same key
                // stays and the new one goes after it.
                if (prefixSize >= newLength || i >= size)
                    break;
                long key = keys[i];
                Object value = curVals[i];
                if (key > index)
                {
                    newKeys[prefixSize] = index;
                    newValues[prefixSize] = entry;
                    prefixSize++;
                    break;
                }
                if (value != null)
                {
                    newKeys[prefixSize] = key;
                    newValues[prefixSize] = value;
                    prefixSize++;
                }
                i++;
            } while (true);
            // Every scanned key was at most index, so the entry goes last, at slot curSize after
            // all non-null values.
            if (i == size)
            {
                newKeys[curSize] = index;
                newValues[curSize] = entry;
            } else
            {
                // Copies the remaining non-null entries after the inserted one until the new
                // arrays are full.
                while (prefixSize < newLength)
                {
                    long key = keys[i];
                    Object value = curVals[i];
                    if (value != null)
                    {
                        newKeys[prefixSize] = key;
                        newValues[prefixSize] = value;
                        prefixSize++;
                    }
                    i++;
                }
            }
        }
        return new LongKeyedList(newLength, newKeys, newValues);
    }

    public final int size;
    public final long keys[];
    public final Object values[];
}
