/*
 * Wraps one native engine object, held as a long handle, and exposes each of its operations as a
 * Java method. Each method lowers its arguments, calls the matching UniffiLib function with a
 * freshly cloned handle, checks the filled-in call status, and lifts the result back into a Java
 * type. Every call first raises callCounter with a compare-and-set loop and lowers it again in a
 * finally block. destroy() drops the reference the object holds from construction, and whichever
 * decrement reaches zero runs the cleanable, which frees the native handle. After destruction, or
 * when the counter sits at Long.MAX_VALUE, methods report through ErrorReporter and return null,
 * false or nothing without touching native code.
 */
package uniffi.croft_plus_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import kotlin.jvm.functions.Function1;

/**
 * Implements Disposable and AutoCloseable alongside the PlusEngineInterface operations, so the
 * engine can end its life through destroy(), through close(), or through a try-with-resources
 * block that calls close().
 */
public class PlusEngine implements Disposable, AutoCloseable, PlusEngineInterface
{
    /**
     * Raw native handle received at construction. Methods never pass it to native code directly;
     * each call clones it through uniffiCloneHandle while holding a counter reference. It is 0 for
     * objects built with NoHandle, which makes that clone throw.
     */
    private final long handle;
    /**
     * Flipped from false to true by the compareAndSet in destroy(), so only the first destroy() or
     * close() gives up the initial counter reference. A second call finds it already true and
     * changes nothing.
     */
    private final AtomicBoolean wasDestroyed;
    // Counts in-flight calls plus one reference held until destroy(); the native handle is freed when it reaches zero.
    private final AtomicLong callCounter;
    /**
     * Cleaner registration whose clean() runs UniffiCleanAction to free the handle. It is null for
     * objects built with NoHandle, which is why every release path tests it before calling
     * clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Single shared companion instance, built through the ConstructorMarker constructor with a
     * null marker.
     */
    public static final PlusEngine.Companion Companion = new PlusEngine.Companion(null);
    public static final int $stable = 8;

    /**
     * Takes ownership of a native handle that already exists, typically one made by createHandle.
     * The UniffiWithHandle argument only selects this overload and is not stored anywhere.
     */
    public PlusEngine(UniffiWithHandle withHandle, long handle) {
        super();
        // The object starts out live; destroy() can flip this flag at most once.
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1, which is the reference the object holds for itself until destroy(). With no
        // calls running, destroy() takes the count from 1 to 0 and the handle is freed at once.
        this.callCounter = new AtomicLong(1);
        this.handle = handle;
        // Registers this engine with the shared cleaner. The action receives only the handle
        // value, so it holds no reference back to the engine that would keep the engine reachable.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(this, new PlusEngine.UniffiCleanAction(handle));
    }

    /**
     * Fetches a list of strings from the native engine. The sequence of steps below is the one
     * every native-backed method in this class repeats. The methods differ only in the argument
     * converters, the error handler passed to the status check, the raw return type, and how that
     * return is lifted.
     */
    @Override
    public List<String> bellsDue() {
        // The converter is chosen up front but used only after the native call returns and the
        // counter has been released.
        final FfiConverterSequenceString _converter = FfiConverterSequenceString.INSTANCE;
        // Retry loop with three exits: a break when the counter reads 0, a return on overflow, or
        // a return after one successful call. A failed compareAndSet simply loops again and reads
        // the counter afresh.
        while (true) {
            long currentCount = callCounter.get();
            // Zero means destroy() has run and the last in-flight call has finished. The handle
            // may already be freed, so no native call may be made.
            if (currentCount == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE, a negative count the zero
            // test could never match again. The call is therefore refused and null is returned
            // without using the handle.
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            // Takes a call reference only if no other thread changed the counter since the read.
            // For example, if two threads both read 3, only one can move it to 4; the other's
            // compareAndSet fails, and on retry it reads 4 and moves it to 5.
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    // A new handle is cloned from the stored one for each call. If the stored
                    // handle is 0 the clone throws, and the finally block still returns the
                    // reference just taken.
                    long thisHandle = this.uniffiCloneHandle();
                    // No PlusException handler is supplied for this call, unlike the methods that
                    // pass PlusException.ErrorHandler to the status check.
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    // A fresh status object for each call, so the outcome of one call cannot leak
                    // into the next.
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_bells_due(thisHandle, _status);
                    // Checks the status the native function filled in before the result is used.
                    // If the check throws, the finally block still runs and _retval is never
                    // lifted.
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    // Releases the call reference. If destroy() ran while this call was in flight,
                    // the count drops to 0 here and this thread frees the handle. Example: the
                    // count is 2 during the call, destroy() makes it 1, and this decrement makes
                    // it 0, so clean() runs.
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // Lifting happens outside the try, after the counter has been released, and turns
                // the returned buffer into a List<String>.
                return _converter.lift(_retval);
            }
        }
        // Reached only after the loop breaks on a zero counter. The caller gets null from a
        // list-returning method rather than an exception.
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Runs the native bucket check, which takes no arguments and returns no result. On a destroyed
     * engine or a full counter it reports and returns, so callers cannot tell from the return
     * alone whether the check ran.
     */
    @Override
    public void bucketCheck() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    // Unlike bellsDue, this passes PlusException.ErrorHandler into
                    // uniffiCheckCallStatus, which means a failure reported for this call is
                    // interpreted by that handler.
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_bucket_check(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The single successful call leaves the method here instead of breaking, so the
                // destroyed report after the loop is skipped.
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns a boolean that the native side sends as a byte. False is also what callers get when
     * the engine is destroyed or the counter is full, so a false result alone does not prove the
     * bucket is unconfigured.
     */
    @Override
    public boolean bucketConfigured() {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                // Raw byte from native code. FfiConverterBoolean lifts it to a Java boolean only
                // after the counter has been released.
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_bucket_configured(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Passes device and id, each lowered by FfiConverterString, and lifts the byte result to a
     * boolean. Failures are checked with PlusException.ErrorHandler, and a destroyed engine yields
     * false without a native call.
     */
    @Override
    public boolean bucketMsgWaiting(final String device, final String id) {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    // The cloned handle is obtained on the line before, and the two strings are
                    // then lowered left to right as Java evaluates arguments: device first, then
                    // id.
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_bucket_msg_waiting(thisHandle, FfiConverterString.INSTANCE.lower(device), FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Follows the same shape as bucketMsgWaiting, with device then id lowered as strings and a
     * byte lifted to a boolean, but calls the native withdraw function. A destroyed or overflowing
     * engine yields false.
     */
    @Override
    public boolean bucketMsgWithdraw(final String device, final String id) {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_bucket_msg_withdraw(thisHandle, FfiConverterString.INSTANCE.lower(device), FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Lends a cloned handle to an arbitrary block under the same counter protection the native
     * methods use. The block's result is cast unchecked to R. If the engine is destroyed or the
     * counter is full, the method reports and returns null. Any exception from the block
     * propagates after the reference is released.
     */
    public final <R> R callWithHandle$plus(Function1 block) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            // Once the reference is taken, the try returns the block's result directly, so the
            // loop is left whether the block returns normally or throws.
            if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    // The clone happens inside the try, so a failing clone also gives back the
                    // reference in finally.
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && this.cleanable != null) {
                        this.cleanable.clean();
                    }
                }
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Clears the bucket through native code, with no arguments and no result. No PlusException
     * handler is passed for its status, and a destroyed engine only reports.
     */
    @Override
    public void clearBucket() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_clear_bucket(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Lets try-with-resources end the engine's life. The synchronized keyword serializes only
     * close() calls against each other. destroy() is itself guarded by its compareAndSet, so
     * closing twice, or closing after destroy(), releases the initial reference just once.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Lowers the peer string, calls native code under PlusException.ErrorHandler, and lifts the
     * returned buffer into a PlusCode. Returns null when the engine is destroyed or the counter is
     * full.
     */
    @Override
    public PlusCode codeForPeer(final String peer) {
        final FfiConverterTypePlusCode _converter = FfiConverterTypePlusCode.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_code_for_peer(thisHandle, FfiConverterString.INSTANCE.lower(peer), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes address and then key to the native configure function, in that order. Nothing is
     * returned, and native failures are checked with PlusException.ErrorHandler.
     */
    @Override
    public void configure(final String address, final String key) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_configure(thisHandle, FfiConverterString.INSTANCE.lower(address), FfiConverterString.INSTANCE.lower(key), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Sends four strings in the fixed order endpoint, name, key, secret. All four are Strings, so
     * swapping any two at a call site still compiles but passes the wrong values. The status is
     * checked with PlusException.ErrorHandler.
     */
    @Override
    public void configureBucket(final String endpoint, final String name, final String key, final String secret) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_configure_bucket(thisHandle, FfiConverterString.INSTANCE.lower(endpoint), FfiConverterString.INSTANCE.lower(name), FfiConverterString.INSTANCE.lower(key), FfiConverterString.INSTANCE.lower(secret), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Gives up the reference the object has held since construction. The && chain matters here.
     * The decrement runs only when this call is the one that flipped wasDestroyed, so repeated
     * destroy() calls cannot push the counter below zero. clean() runs only when no call is in
     * flight. Example: on an idle engine the counter goes from 1 to 0 and the handle is freed now;
     * with one call running it goes from 2 to 1, and that call's finally frees the handle.
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L && this.cleanable != null) {
            this.cleanable.clean();
        }

    }

    /**
     * Returns the device id string lifted from a native buffer, checked with the null handler
     * rather than PlusException.ErrorHandler. Returns null when destroyed or overflowing.
     */
    @Override
    public String deviceId() {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_device_id(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lifts a sequence of PlusDevice records from the native buffer, with
     * PlusException.ErrorHandler checking the status. A null result means the engine was destroyed
     * or the counter was full; it is not a list of devices.
     */
    @Override
    public List<PlusDevice> devices() {
        final FfiConverterSequenceTypePlusDevice _converter = FfiConverterSequenceTypePlusDevice.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_devices(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes devicePublicHex and then label, and returns the string lifted from the native buffer.
     * Failures are checked with PlusException.ErrorHandler, and null is returned for a destroyed
     * engine.
     */
    @Override
    public String enrol(final String devicePublicHex, final String label) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_enrol(thisHandle, FfiConverterString.INSTANCE.lower(devicePublicHex), FfiConverterString.INSTANCE.lower(label), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Matches enrol in its arguments, handler and result conversion, but calls the separate native
     * enrol_additional function.
     */
    @Override
    public String enrolAdditional(final String devicePublicHex, final String label) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_enrol_additional(thisHandle, FfiConverterString.INSTANCE.lower(devicePublicHex), FfiConverterString.INSTANCE.lower(label), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Exposes the cleaner registration. It is null for objects built with NoHandle, so callers
     * must test it before use, as the release paths here do.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone. Reading it does not touch callCounter, unlike
     * the clone each method takes while holding a reference, so the value carries no guarantee
     * that the native object is still alive.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * True once destroy() or close() has run, even while an in-flight call still keeps the handle
     * open. It reports that destruction was requested, not that the handle has been freed.
     */
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }

    /**
     * Passes id and then publicHex, and lifts the returned buffer into a byte array.
     * PlusException.ErrorHandler checks the status, and null is returned for a destroyed engine.
     */
    @Override
    public byte[] helloAccept(final String id, final String publicHex) {
        final FfiConverterByteArray _converter = FfiConverterByteArray.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_accept(thisHandle, FfiConverterString.INSTANCE.lower(id), FfiConverterString.INSTANCE.lower(publicHex), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lowers four arguments of mixed types, each with its own converter: id as a string, frame as
     * bytes, the saved flag as a boolean, and policy as a string. It then lifts a HelloEvent from
     * the returned buffer. Failures go through PlusException.ErrorHandler.
     */
    @Override
    public HelloEvent helloAnswer(final String id, final byte[] frame, final boolean saved, final String policy) {
        final FfiConverterTypeHelloEvent _converter = FfiConverterTypeHelloEvent.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_answer(thisHandle, FfiConverterString.INSTANCE.lower(id), FfiConverterByteArray.INSTANCE.lower(frame), FfiConverterBoolean.INSTANCE.lower(saved), FfiConverterString.INSTANCE.lower(policy), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Takes only id and returns the byte array lifted from native output, under
     * PlusException.ErrorHandler. Returns null when destroyed.
     */
    @Override
    public byte[] helloBell(final String id) {
        final FfiConverterByteArray _converter = FfiConverterByteArray.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_bell(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Returns a string for id using the null handler. Although it takes an argument, this query
     * passes no PlusException handler to the status check.
     */
    @Override
    public String helloContactKey(final String id) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_key(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Has the same shape as helloContactKey but calls the contact-number function. The result is
     * lifted from a buffer to a string, or is null when destroyed.
     */
    @Override
    public String helloContactNumber(final String id) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_number(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Returns a boolean lifted from the native byte for id, checked with the null handler. False
     * also stands for a destroyed engine or a full counter.
     */
    @Override
    public boolean helloContactShown(final String id) {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_shown(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Asks native code to forget id and returns nothing. Failures are checked with
     * PlusException.ErrorHandler.
     */
    @Override
    public void helloForget(final String id) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_forget(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns the byte array native code produces for id, with PlusException.ErrorHandler checking
     * the status. Returns null when destroyed or overflowing.
     */
    @Override
    public byte[] helloGoodbye(final String id) {
        final FfiConverterByteArray _converter = FfiConverterByteArray.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_goodbye(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A void call that passes only id, under PlusException.ErrorHandler. On a destroyed engine it
     * reports and returns, so the return itself does not show that nothing happened.
     */
    @Override
    public void helloIgnoreChange(final String id) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_ignore_change(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes fromId and the frame bytes and lifts a HelloEvent, under PlusException.ErrorHandler.
     * helloIncomingTrusted takes the same arguments but calls a different native function.
     */
    @Override
    public HelloEvent helloIncoming(final String fromId, final byte[] frame) {
        final FfiConverterTypeHelloEvent _converter = FfiConverterTypeHelloEvent.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_incoming(thisHandle, FfiConverterString.INSTANCE.lower(fromId), FfiConverterByteArray.INSTANCE.lower(frame), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Uses the same lowering, handler and HelloEvent lifting as helloIncoming; only the native
     * function called differs.
     */
    @Override
    public HelloEvent helloIncomingTrusted(final String fromId, final byte[] frame) {
        final FfiConverterTypeHelloEvent _converter = FfiConverterTypeHelloEvent.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_incoming_trusted(thisHandle, FfiConverterString.INSTANCE.lower(fromId), FfiConverterByteArray.INSTANCE.lower(frame), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A boolean query for id, checked with the null handler. False comes back both for a false
     * answer and for a destroyed engine.
     */
    @Override
    public boolean helloKeyShown(final String id) {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_key_shown(thisHandle, FfiConverterString.INSTANCE.lower(id), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Takes no arguments and lifts a list of strings, checked with the null handler just as
     * bellsDue is.
     */
    @Override
    public List<String> helloLinkedNumbers() {
        final FfiConverterSequenceString _converter = FfiConverterSequenceString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_linked_numbers(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes id and the delivered flag, the latter lowered by FfiConverterBoolean. There is no
     * result, and no PlusException handler is passed.
     */
    @Override
    public void helloNoteDelivery(final String id, final boolean delivered) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_note_delivery(thisHandle, FfiConverterString.INSTANCE.lower(id), FfiConverterBoolean.INSTANCE.lower(delivered), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Lifts a list of HelloPeer records with the null handler. A null result means a destroyed
     * engine or a full counter, not an empty list of peers.
     */
    @Override
    public List<HelloPeer> helloPeers() {
        final FfiConverterSequenceTypeHelloPeer _converter = FfiConverterSequenceTypeHelloPeer.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_peers(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes id and the saved flag and returns the lifted byte array. PlusException.ErrorHandler
     * checks the status.
     */
    @Override
    public byte[] helloProbe(final String id, final boolean saved) {
        final FfiConverterByteArray _converter = FfiConverterByteArray.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_probe(thisHandle, FfiConverterString.INSTANCE.lower(id), FfiConverterBoolean.INSTANCE.lower(saved), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes peerId and returns the byte array lifted from the native buffer. Failures are checked
     * with PlusException.ErrorHandler, and null is returned for a destroyed engine.
     */
    @Override
    public byte[] helloStart(final String peerId) {
        final FfiConverterByteArray _converter = FfiConverterByteArray.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_hello_start(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Hands a PlusHooks object to native code, lowered by FfiConverterTypePlusHooks, and returns
     * when the native listen call returns. The call reference is released at that point; no
     * reference is kept for later use of the hooks.
     */
    @Override
    public void listen(final PlusHooks hooks) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_listen(thisHandle, FfiConverterTypePlusHooks.INSTANCE.lower(hooks), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes number and returns the lifted string. Native failures go through
     * PlusException.ErrorHandler, and null is returned for a destroyed engine.
     */
    @Override
    public String lookup(final String number) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_lookup(thisHandle, FfiConverterString.INSTANCE.lower(number), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes path and returns the lifted string under PlusException.ErrorHandler. Returns null
     * when destroyed or overflowing.
     */
    @Override
    public String operatorView(final String path) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_operator_view(thisHandle, FfiConverterString.INSTANCE.lower(path), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * The only method here whose native result arrives as a long rather than a buffer or a byte.
     * FfiConverterTypePlusOutbox lifts that long into a PlusOutbox object, under
     * PlusException.ErrorHandler.
     */
    @Override
    public PlusOutbox outbox() {
        final FfiConverterTypePlusOutbox _converter = FfiConverterTypePlusOutbox.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                // Holds the raw long from native code until it is lifted, after the counter has
                // been released.
                long _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_outbox(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A boolean query with no arguments, using the null handler. False also covers a destroyed
     * engine or a full counter.
     */
    @Override
    public boolean planActive() {
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                byte _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_plan_active(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Triggers a native poll with no arguments and no result. The null handler is passed for its
     * status.
     */
    @Override
    public void pollNow() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_poll_now(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes peerId to the native private_close function and returns nothing.
     * PlusException.ErrorHandler checks the status.
     */
    @Override
    public void privateClose(final String peerId) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_private_close(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes peerId and returns the lifted string. privateOpen, privateClose and privateState are
     * each a separate native call, and no state links them on the Java side.
     */
    @Override
    public String privateOpen(final String peerId) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_private_open(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Returns the string lifted for peerId under PlusException.ErrorHandler, or null for a
     * destroyed engine.
     */
    @Override
    public String privateState(final String peerId) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_private_state(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A string query with no arguments, checked with the null handler. Returns null when
     * destroyed.
     */
    @Override
    public String publicHex() {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_public_hex(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes ref and then destDir and returns the lifted string under PlusException.ErrorHandler.
     * Both are plain Strings, so the compiler does not check their order at call sites.
     */
    @Override
    public String receiveFile(final String ref, final String destDir) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_receive_file(thisHandle, FfiConverterString.INSTANCE.lower(ref), FfiConverterString.INSTANCE.lower(destDir), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes code, serverUrl, phone and deviceLabel in that order and lifts a PlanGrant under
     * PlusException.ErrorHandler. The explicit cast narrows the converter's result to PlanGrant.
     */
    @Override
    public PlanGrant redeemCoupon(final String code, final String serverUrl, final String phone, final String deviceLabel) {
        final FfiConverterTypePlanGrant _converter = FfiConverterTypePlanGrant.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_redeem_coupon(thisHandle, FfiConverterString.INSTANCE.lower(code), FfiConverterString.INSTANCE.lower(serverUrl), FfiConverterString.INSTANCE.lower(phone), FfiConverterString.INSTANCE.lower(deviceLabel), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlanGrant)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A void call with peerId under PlusException.ErrorHandler. On a destroyed engine it reports
     * and returns.
     */
    @Override
    public void resetChat(final String peerId) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_reset_chat(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes the deviceId parameter, not the value deviceId() returns. The call is void and is
     * checked with PlusException.ErrorHandler.
     */
    @Override
    public void revokeDevice(final String deviceId) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_revoke_device(thisHandle, FfiConverterString.INSTANCE.lower(deviceId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns the string lifted for peerId. setRoute passes a route for a peerId through its own
     * native function.
     */
    @Override
    public String routeOf(final String peerId) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_route_of(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A string query for peerId, checked with the null handler. Returns null when destroyed.
     */
    @Override
    public String safetyNumber(final String peerId) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_safety_number(thisHandle, FfiConverterString.INSTANCE.lower(peerId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes peerId, text and messageId in that order, with no result. All three are Strings, so a
     * swapped pair still compiles.
     */
    @Override
    public void send(final String peerId, final String text, final String messageId) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_send(thisHandle, FfiConverterString.INSTANCE.lower(peerId), FfiConverterString.INSTANCE.lower(text), FfiConverterString.INSTANCE.lower(messageId), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes peerId and path and returns the lifted string. Failures go through
     * PlusException.ErrorHandler.
     */
    @Override
    public String sendFile(final String peerId, final String path) {
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_send_file(thisHandle, FfiConverterString.INSTANCE.lower(peerId), FfiConverterString.INSTANCE.lower(path), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return _converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes label to native code. The call is void and is checked with
     * PlusException.ErrorHandler.
     */
    @Override
    public void setDeviceLabel(final String label) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_set_device_label(thisHandle, FfiConverterString.INSTANCE.lower(label), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Passes peerId and then route, with no result, under PlusException.ErrorHandler.
     */
    @Override
    public void setRoute(final String peerId, final String route) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_set_route(thisHandle, FfiConverterString.INSTANCE.lower(peerId), FfiConverterString.INSTANCE.lower(route), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * A call with no arguments that returns a PlusCode lifted from the buffer, using the null
     * handler. codeForPeer returns the same type but takes a peer and uses
     * PlusException.ErrorHandler.
     */
    @Override
    public PlusCode signInCode() {
        final FfiConverterTypePlusCode _converter = FfiConverterTypePlusCode.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_sign_in_code(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlusCode)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A void call with no arguments, checked with the null handler. It does not touch wasDestroyed
     * or callCounter, so methods keep reaching native code afterwards.
     */
    @Override
    public void signOut() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_sign_out(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns a PlusSub lifted from the native buffer and cast explicitly.
     * PlusException.ErrorHandler checks the status.
     */
    @Override
    public PlusSub simCancel() {
        final FfiConverterTypePlusSub _converter = FfiConverterTypePlusSub.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_sim_cancel(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlusSub)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Passes phone and then sms, with no result, under PlusException.ErrorHandler.
     */
    @Override
    public void simProofSms(final String phone, final String sms) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_sim_proof_sms(thisHandle, FfiConverterString.INSTANCE.lower(phone), FfiConverterString.INSTANCE.lower(sms), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns a PlusSub, as simCancel and subscription do, each through its own native function
     * under PlusException.ErrorHandler.
     */
    @Override
    public PlusSub simSubscribe() {
        final FfiConverterTypePlusSub _converter = FfiConverterTypePlusSub.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_sim_subscribe(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlusSub)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lowers a PlusPrivateHooks object with FfiConverterTypePlusPrivateHooks and passes it with
     * the null handler. listen, by contrast, passes PlusException.ErrorHandler.
     */
    @Override
    public void startPrivate(final PlusPrivateHooks hooks) {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_start_private(thisHandle, FfiConverterTypePlusPrivateHooks.INSTANCE.lower(hooks), _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns a PlusStatus lifted from the buffer, using the null handler. Returns null when
     * destroyed or overflowing.
     */
    @Override
    public PlusStatus status() {
        final FfiConverterTypePlusStatus _converter = FfiConverterTypePlusStatus.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_status(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlusStatus)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A void call with no arguments, using the null handler. It leaves callCounter and
     * wasDestroyed unchanged, so it does not end the object's life as destroy() or close() do.
     */
    @Override
    public void stop() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_stop(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * A void call with no arguments, using the null handler. No Java-side state ties it to
     * startPrivate; each is an independent native call.
     */
    @Override
    public void stopPrivate() {
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                try {
                    long thisHandle = uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_stop_private(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns the PlusSub lifted from the native buffer under PlusException.ErrorHandler, or null
     * for a destroyed engine.
     */
    @Override
    public PlusSub subscription() {
        final FfiConverterTypePlusSub _converter = FfiConverterTypePlusSub.INSTANCE;
        while (true) {
            long currentCount = callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.describe(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(currentCount, currentCount + 1L)) {
                RustBuffer.ByValue _retval;
                try {
                    long thisHandle = this.uniffiCloneHandle();
                    final PlusException.ErrorHandler status = PlusException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _retval = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusengine_subscription(thisHandle, _status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return (PlusSub)_converter.lift(_retval);
            }
        }
        ErrorReporter.report(ErrorUtil.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Produces the handle for one native call by asking the native clone function to duplicate the
     * stored one. Every method here calls it while holding a counter reference, so the stored
     * handle cannot be freed during the clone.
     */
    public final long uniffiCloneHandle() {
        try {
            // Zero marks an object built with NoHandle. There is nothing to clone, so an
            // InternalException is thrown and then rethrown unchanged by the catch below.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            } else {
                // The clone call declares no error type of its own, so the null handler is used
                // for its status.
                UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus _status = new UniffiRustCallStatus();
                long _result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plusengine(this.handle, _status);
                // If the status check throws, the result is not returned; the thrown error passes
                // through the catch and sneakyThrow as it is.
                Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
                return _result;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an engine with no native object: handle 0 and no cleaner registration. Before
     * destroy(), every native-backed method ends in the InternalException from uniffiCloneHandle.
     * After destroy(), the counter is 0 and the methods only report.
     */
    public PlusEngine(NoHandle noHandle) {
        super();
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1 as in the other constructor, so destroy() still moves it to 0. Because
        // cleanable is null, nothing is cleaned.
        this.callCounter = new AtomicLong(1);
        this.handle = 0L;
        // No registration is made, so no cleanup ever runs for this object.
        this.cleanable = null;
    }

    /**
     * Creates a new native engine for dataDir and passes its handle to the main constructor, which
     * registers it for cleanup.
     */
    public PlusEngine(String dataDir) {
        this(UniffiWithHandle.INSTANCE, createHandle(dataDir));
    }

    /**
     * Runs before the object exists. If the status check throws, construction stops here, before
     * any cleaner registration, and no PlusEngine is returned.
     */
    private static long createHandle(final String dataDir) {
        final UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        // dataDir is lowered as a string and is the only input the native constructor receives.
        long _result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_constructor_plusengine_new(FfiConverterString.INSTANCE.lower(dataDir), _status);
        Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
        return _result;
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the method throws thrown itself.
     * At the call site T is inferred as RuntimeException, which lets a checked Throwable leave a
     * method that declares none. It never returns normally; callers write throw in front of it
     * only to satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Cleanup action kept static and holding only the long handle, so the cleaner's reference to
     * it does not keep any PlusEngine reachable.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        @Override
        public void run() {
            // A zero handle has no native object behind it, so there is nothing to free.
            if (this.handle != 0L) {
                UniffiNullRustCallStatusErrorHandler status = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus _status = new UniffiRustCallStatus();
                // Frees the native object for the stored handle and checks the status with the
                // null handler.
                UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plusengine(this.handle, _status);
                Croft_plus_ffiKt.uniffiCheckCallStatus(status, _status);
            }
        }

        /**
         * Captures the handle value at registration time; it never changes afterwards.
         */
        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }
    }

    /**
     * Holder for the static Companion instance. It has no other members.
     */
    public static final class Companion {
        /**
         * Public entry for building the companion. The marker argument is ignored, and the call
         * delegates to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
