/*
 * Names each thread from the kind byte and a per-factory counter, so kind 3's second thread is
 * pool-3-thread-2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named after their pool, numbered from 1. */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts the numbering at 1 and gives distinct numbers even to threads
        // created at the same time.
        return new Thread(runnable, "pool-" + kind + "-thread-" + count.incrementAndGet());
    }
}
