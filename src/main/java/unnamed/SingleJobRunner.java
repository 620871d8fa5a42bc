package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Runs block as one job at a time: a new run replaces the job in current. */
public final class SingleJobRunner {
    public final AtomicReference current = new AtomicReference();
    public final Object block;

    public SingleJobRunner(Object block) {
        this.block = block;
    }
}
