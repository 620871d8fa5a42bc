/*
 * Wraps one Iterator as an Iterable; every iterator() call returns the same instance, so it can be
 * traversed only once.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements Iterable {
    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}
