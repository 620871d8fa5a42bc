package unnamed;

import java.util.Comparator;

/** Natural order. */
public final class KeyComparators implements Comparator<Comparable> {
    public static final KeyComparators ordering = new KeyComparators();

    @Override
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
