package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex (kotlinx MutexImpl): its owner and its one permit. */
public class MutexImpl {
    public static final AtomicReferenceFieldUpdater<MutexImpl, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");
    volatile Object owner;
    private final Semaphore permit = new Semaphore(0);

    /** Unlocks: gives the permit back for the next locker. */
    public void release(Object owner) {
        permit.release();
    }
}
