/*
 * Wraps the handle returned by a java.lang.ref.Cleaner registration, so callers of UniffiCleaner
 * see a single Cleanable type.
 */
package uniffi.croft_plus_ffi;

import java.lang.ref.Cleaner;

/**
 * Adapts java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable; clean() only forwards.
 */
final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        // Cleaner runs a task at most once, so calling this early keeps the cleaner from running
        // it again later.
        cleanable.clean();
    }
}
