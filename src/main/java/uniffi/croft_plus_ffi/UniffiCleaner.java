package uniffi.croft_plus_ffi;

/**
 * Runs a clean-up task once the registered object becomes unreachable, or earlier through
 * Cleanable.clean().
 */
public interface UniffiCleaner {
    Companion Companion = new Companion();

    Cleanable register(Object value, Runnable cleanUpTask);

    interface Cleanable {
        void clean();
    }

    final class Companion {
        private Companion() {
        }
    }
}
