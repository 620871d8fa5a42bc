/*
 * Adapts java.lang.ref.Cleaner to UniffiCleaner: register hands the object and task to one shared
 * Cleaner and wraps the result as a Cleanable.
 */
package uniffi.croft_plus_ffi;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.create();

    public JavaLangRefCleaner() {}

    public final Cleaner getCleaner() {
        return cleaner;
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        return new JavaLangRefCleanable(cleaner.register(value, cleanUpTask));
    }
}
