/*
 * Implements UniffiCleaner on JNA's shared Cleaner. register hands it the object and the task to
 * run once the object becomes unreachable, and wraps the returned handle in UniffiJnaCleanable.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.internal.Cleaner;

import java.util.Objects;

final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public UniffiJnaCleaner() {
        this.cleaner = Cleaner.getCleaner();
    }

    @Override
    public Cleanable register(Object value, Runnable cleanUpTask) {
        // requireNonNull throws at once if JNA returns null, so the wrapper never holds a null
        // handle.
        return new UniffiJnaCleanable(Objects.requireNonNull(cleaner.register(value, cleanUpTask)));
    }
    
}
