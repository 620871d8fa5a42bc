/*
 * Lets Java call a native hooks object held by a long handle through the PlusHooks interface.
 * Every call raises callCounter before touching the handle and lowers it afterwards, while destroy
 * lowers the starting count of 1 once. Whichever decrement reaches zero runs the cleanable, which
 * frees the native object, so an object destroyed mid-call is freed when that call finishes. Each
 * native call gets a fresh clone from uniffiCloneHandle rather than the stored handle. Once the
 * count is zero, calls go to ErrorReporter instead of native code.
 */
package uniffi.croft_plus_ffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;

public class PlusHooksImpl implements Disposable, AutoCloseable, PlusHooks {
    public static final PlusHooksImpl.Companion Companion = new PlusHooksImpl.Companion(null);
    public static final int $stable;
    /**
     * Makes destroy subtract the starting count only once, so repeated close or destroy calls
     * cannot drive the counter below the in-flight calls.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Starts at 1 for the object itself and gains one per in-flight call; zero means the native
     * object was freed.
     */
    private final AtomicLong callCounter;
    /**
     * Zero marks an object built from NoHandle.
     */
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    static {
        $stable = 8;
    }

    public PlusHooksImpl(UniffiWithHandle withHandle, long handle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The cleaner frees the native object even if close is never called; the action holds only
        // the handle, not this.
        cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Creates an object with no connected Rust object; any attempt to actually use it will fail.
     */
    public PlusHooksImpl(NoHandle noHandle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = 0L;
        // With no cleanable, reaching a zero count frees nothing, and calls fail inside
        // uniffiCloneHandle.
        cleanable = null;
    }

    /**
     * Runs the callback with a cloned handle under the same counting as connection and incoming,
     * returning its result cast to R.
     */
    public final <R> R callWithHandle$plus(Function1 callback) {
        while (true) {
            // Loops so that a compareAndSet lost to a concurrent call or destroy retries with the
            // fresh count.
            long c = callCounter.get();
            // The counter is never raised from zero, so a freed object cannot be revived by a late
            // call.
            if (c == 0L) {
                break;
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                ErrorReporter.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // For a live, idle object the count goes from 1 to 2 for the duration of the call and
            // back to 1 in the finally block.
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    // If destroy ran during the call, the count goes from 2 to 1 at destroy and
                    // then 1 to 0 here, so the last finishing call frees the native object.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        ErrorReporter.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void connection(boolean connected) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                ErrorReporter.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    // The clone is taken inside the try, so the count is released even when
                    // cloning throws.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plushooks_connection(clonedHandle,
                            FfiConverterBoolean.INSTANCE.lower(connected), status);
                    // The status filled in by the native call is checked only after the call
                    // returns.
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Returns after one successful call; without this the loop would read the counter
                // and invoke the native method again.
                return;
            }
        }
        ErrorReporter.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    @Override
    public void destroy() {
        // Because of the short-circuit, only the first destroy decrements. An idle object goes
        // from 1 to 0 and is cleaned here, while one with a call in flight goes from 2 to 1 and
        // leaves the cleaning to that call.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final long getHandle() {
        return handle;
    }

    public final boolean getUniffiIsDestroyed() {
        // True once destroy has been requested, even if an in-flight call still keeps the native
        // object alive.
        return wasDestroyed.get();
    }

    @Override
    public void incoming(String peer, String body, String id, String kind, String group, long timestamp) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                ErrorReporter.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // Each string argument is lowered separately, and the timestamp goes through
                    // FfiConverterLong.
                    lib.uniffi_croft_plus_ffi_fn_method_plushooks_incoming(clonedHandle, string.lower(peer),
                            string.lower(body), string.lower(id), string.lower(kind), string.lower(group),
                            FfiConverterLong.INSTANCE.lower(timestamp), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        ErrorReporter.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    /**
     * Asks the native side for a new handle to the same object, so each call works on its own
     * copy.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                // A NoHandle object has nothing to clone, so any call on it fails here.
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plushooks(handle, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so the outer throw only completes the statement and the
            // original throwable escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked exceptions pass through as
        // they are.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has no native object to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object through the stored handle value, not through the
            // PlusHooksImpl instance.
            UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plushooks(handle, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
