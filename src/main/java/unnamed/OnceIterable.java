package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** An iterable that gives its iterator once. */
public final class OnceIterable implements Iterable {
    private final Iterable source;
    private final AtomicBoolean used = new AtomicBoolean();

    public OnceIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (used.getAndSet(true)) throw new IllegalStateException("This sequence can be consumed only once.");
        return source.iterator();
    }
}
