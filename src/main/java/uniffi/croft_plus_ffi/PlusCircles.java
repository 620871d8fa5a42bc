/*
 * Wraps a native object reached through UniffiLib so Java callers can manage groups, members,
 * channels, posts and incoming lines. Most methods lower their Java arguments with FfiConverter
 * instances, call one native function and lift the returned buffer. Every call passes a fresh
 * clone from uniffiCloneHandle rather than the stored handle. callCounter holds one reference for
 * the instance itself plus one per call in flight. destroy drops the instance's reference, and
 * whichever decrement brings the count to zero runs the registered cleanable, which frees the
 * handle; after that, methods report through ErrorReporter and return null instead of calling
 * native code.
 */
package uniffi.croft_plus_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DefaultMarker;
import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import kotlin.jvm.functions.Function1;

/**
 * close and destroy share one path, so try-with-resources drops the instance's own reference when
 * the block exits, and in-flight calls keep the native object alive until they finish.
 */
public class PlusCircles implements Disposable, AutoCloseable, PlusCirclesInterface
{

    /**
     * Starts at 1, the reference held by the instance itself, and each in-flight call adds one for
     * its duration. Zero means the handle has been or is being freed, so every method checks for
     * zero before touching native code. Example: a fresh instance with two concurrent calls reads
     * 3.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Flipped once by destroy through compareAndSet, so the instance's own reference is dropped at
     * most once even if destroy or close run repeatedly or concurrently.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Null only for the NoHandle constructor; otherwise it is registered against this instance
     * with a UniffiCleanAction for the handle. Both destroy and the finally blocks null-check it
     * before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Native identity of the object; 0 marks a NoHandle instance, which uniffiCloneHandle rejects
     * and UniffiCleanAction skips. Methods never pass it to native calls directly, only clones of
     * it.
     */
    private final long handle;
    
    /**
     * Builds a placeholder with no native object: handle 0 and no cleanable. A method call on it
     * reaches uniffiCloneHandle, which throws InternalException inside the try, so the finally
     * still restores the counter; destroy on it only flips the flag and decrements, with nothing
     * to free.
     */
    public PlusCircles(NoHandle noHandle) {
        this.handle = 0;
        this.cleanable = null;
    }

    /**
     * newHandle runs first and checks the native constructor's status, so a failing constructor is
     * detected before any cleanable is registered for a handle.
     */
    public PlusCircles(String dataDir) {
        this(UniffiWithHandle.INSTANCE, newHandle(dataDir));
    }

    /**
     * withHandle only selects this overload. The instance takes ownership of handle, which the
     * registered UniffiCleanAction frees.
     */
    public PlusCircles(final UniffiWithHandle withHandle, final long handle) {
        this.handle = handle;
        // The action captures only the long handle, not this instance, and clean on the returned
        // cleanable is what destroy and the finally blocks invoke once the count reaches zero.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Synchronized, but it only forwards to destroy, whose compareAndSet makes repeats harmless: a
     * second close neither decrements again nor frees twice.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Pattern shared by the native-call methods below: claim a reference on callCounter, call
     * native code with a cloned handle, release the reference in finally, then lift the result.
     * Here members is lowered as a string sequence and announce as a boolean.
     */
    @Override
    public List<GroupOut> addChannel(String groupId, String name, List<String> members, boolean announce) {
        // Retries until a compareAndSet wins, since another thread may change the count between
        // get and set. The loop exits only by claiming a reference, hitting the overflow guard, or
        // breaking on zero.
        while (true) {
            long count = this.callCounter.get();
            // Zero means destroy already dropped the last reference and the handle is freed or
            // being freed, so no clone may be taken; control falls to the destroyed report below.
            if (count == 0) {
                break;
            }
            // Guard so count + 1 never wraps to a negative value; it reports and returns null
            // without calling native code or changing the count.
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            // A failed compareAndSet means the count changed concurrently; the loop rereads it
            // instead of incrementing a stale value, which keeps a call from lifting a count that
            // just reached zero back to one.
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    // Cloned inside the try so that if cloning throws, the finally still releases
                    // the reference claimed above.
                    long clonedHandle = uniffiCloneHandle();
                    // Calls that can fail with a domain error check status with
                    // PlusException.ErrorHandler; forget, info, list, onIncoming and posts use
                    // UniffiNullRustCallStatusErrorHandler instead.
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    // A new status object per call, so one call's outcome is never read by another
                    // call's check.
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_add_channel(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(name), FfiConverterSequenceString.INSTANCE.lower(members), FfiConverterBoolean.INSTANCE.lower(announce), status);
                    // Status is checked while the reference is still held; if the check throws,
                    // the finally still runs and callCounter stays balanced.
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // Releases this call's reference. If destroy ran while the call was in flight,
                    // this decrement reaches zero and this thread runs the cleanup. Example: count
                    // 1, the call claims 2, destroy drops it to 1, this decrement gives 0, and
                    // clean frees the handle.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting happens after the reference is released because it works only on the
                // returned buffer and needs no handle.
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        // Reached only through the zero break; the method reports through ErrorReporter and
        // returns null instead of a list.
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Same claim, call, release, lift order as addChannel; groupId, userId and role are lowered as
     * strings in that order.
     */
    @Override
    public List<GroupOut> addMember(String groupId, String userId, String role) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_add_member(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(userId), ffiConverterString.lower(role), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * accept is lowered with FfiConverterBoolean, and the native result is lifted as a list of
     * GroupOut after the reference is released.
     */
    @Override
    public List<GroupOut> answer(String groupId, boolean accept) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Unlike the longer methods, the library and converter instances are used
                    // inline; the call and its argument order are unaffected.
                    value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_answer(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), FfiConverterBoolean.INSTANCE.lower(accept), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }

                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lends a cloned handle to callback under the same counter protection as the native-call
     * methods and returns whatever the callback returns. The cast to R is unchecked, so a
     * mismatched type fails only where the caller uses the result.
     */
    public final <R> R callWithHandle$plus(Function1 callback) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    // The clone is taken and used inside the try, so the reference is held until
                    // the callback returns or throws, and released either way.
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Five strings are lowered in parameter order, and the result is lifted as a single string
     * rather than a GroupOut list.
     */
    @Override
    public String create(String ownNumber, String name, String brandName, String accent, String channel) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_create(clonedHandle, ffiConverterString.lower(ownNumber), ffiConverterString.lower(name), ffiConverterString.lower(brandName), ffiConverterString.lower(accent), ffiConverterString.lower(channel), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterString.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Drops the reference the instance has held since construction, but only on the first
     * successful flag change. With no call in flight the count goes from 1 to 0 and the handle is
     * freed here; otherwise the last finishing call frees it.
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Has no result to lift; its status is checked with the null error handler rather than
     * PlusException.ErrorHandler.
     */
    @Override
    public void forget(String groupId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_forget(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                    // Returning from inside the try still runs the finally, so the reference is
                    // released before the method exits.
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // A void method has no null to return, so the destroyed case only reports.
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
    }

    /**
     * Null for an instance built with the NoHandle constructor.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone; the methods here clone it before passing it
     * to native code.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * True as soon as destroy has run, even while in-flight calls still hold the count above zero
     * and the native object is alive.
     */
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }

    /**
     * Lifts an optional string, so null can mean the native side returned no value as well as that
     * the object was destroyed or the counter was saturated.
     */
    @Override
    public String info(String groupId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_info(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterOptionalString.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId and inviteCode are lowered in that order, and the result is lifted as one string
     * through FfiConverterString.
     */
    @Override
    public String inviteLink(String groupId, String inviteCode) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_invite_link(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(inviteCode), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterString.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Only groupId is lowered; the result is a list of GroupOut, lifted after the reference is
     * released.
     */
    @Override
    public List<GroupOut> leave(String groupId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_leave(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Same guards as the other methods with the zero test inverted: the else branch handles a
     * destroyed object inside the loop instead of after it. Takes no arguments besides the cloned
     * handle and lifts a string sequence.
     */
    @Override
    public List<String> list() {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                    return null;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    RustBuffer.ByValue value;
                    try {
                        long clonedHandle = uniffiCloneHandle();
                        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_list(clonedHandle, status);
                        Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return FfiConverterSequenceString.INSTANCE.lift(value);
                }
            } else {
                ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Three strings in; the buffer is lifted through FfiConverterTypeCircleIncoming and cast to
     * CircleIncoming, and status is checked with the null error handler.
     */
    @Override
    public CircleIncoming onIncoming(String ownNumber, String sender, String line) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_on_incoming(clonedHandle, ffiConverterString.lower(ownNumber), ffiConverterString.lower(sender), ffiConverterString.lower(line), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (CircleIncoming) FfiConverterTypeCircleIncoming.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId, channel and text are lowered in that order; a PlusException.ErrorHandler check
     * precedes lifting the GroupOut list.
     */
    @Override
    public List<GroupOut> post(String groupId, String channel, String text) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_post(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(channel), ffiConverterString.lower(text), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Despite taking strings much like post, posts checks status with the null error handler and
     * lifts a single string instead of a GroupOut list.
     */
    @Override
    public String posts(String groupId, String channel, String ownNumber) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_posts(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(channel), ffiConverterString.lower(ownNumber), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterString.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId, userId and reason are lowered as strings; the result is a list of GroupOut.
     */
    @Override
    public List<GroupOut> refuse(String groupId, String userId, String reason) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_refuse(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(userId), ffiConverterString.lower(reason), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId and channelId are lowered in that order; the reference pattern matches addChannel.
     */
    @Override
    public List<GroupOut> removeChannel(String groupId, String channelId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_remove_channel(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(channelId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId and userId are lowered in that order; errors are checked with
     * PlusException.ErrorHandler before the reference is released.
     */
    @Override
    public List<GroupOut> removeMember(String groupId, String userId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_remove_member(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(userId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lifts one GroupOut through FfiConverterTypeGroupOut and casts it, unlike the methods that
     * lift a list.
     */
    @Override
    public GroupOut requestJoin(String groupId) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_request_join(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (GroupOut) FfiConverterTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * days is lowered through FfiConverterUInt rather than a signed converter.
     */
    @Override
    public List<GroupOut> setExpire_Qn1smSk(String groupId, int days) {
        // Same claim, call, release order as the other methods; on a destroyed object or saturated
        // counter it returns null without lowering days.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_pluscircles_set_expire(clonedHandle, FfiConverterString.INSTANCE.lower(groupId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(days), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * groupId, userId and role are lowered as strings, matching addMember's argument order.
     */
    @Override
    public List<GroupOut> setRole(String groupId, String userId, String role) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_set_role(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(userId), ffiConverterString.lower(role), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Asks the native library for a new handle to the same object; the methods pass that clone to
     * native calls. The 0 check comes first, so a NoHandle instance fails with InternalException
     * before any native call.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_pluscircles(this.handle, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Writing throw in front lets the compiler see the method ends here; sneakyThrow
            // itself always throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the original throwable
        // propagates even though no checked exception is declared.
        throw (T) thrown;
    }

    /**
     * groupId and channel are lowered in that order, and the GroupOut list is lifted after the
     * reference is released.
     */
    @Override
    public List<GroupOut> wipe(String groupId, String channel) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(ErrorUtil.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler errorHandler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    value = lib.uniffi_croft_plus_ffi_fn_method_pluscircles_wipe(clonedHandle, ffiConverterString.lower(groupId), ffiConverterString.lower(channel), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeGroupOut.INSTANCE.lift(value);
            }
        }
        ErrorReporter.report(ErrorUtil.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * A shared static instance; Companion holds no state.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {

        /**
         * The DefaultMarker argument only selects this public overload and is ignored; it
         * delegates to the private no-argument constructor.
         */
        public Companion(DefaultMarker marker) {
            this();
        }

        private Companion() {
        }
    }
   
    // Creates the native object; a helper so that the constructor can delegate with this(...).
    private static long newHandle(String dataDir) {
        // Status is checked before the handle is returned, so the delegating constructor receives
        // the handle only after that check.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_constructor_pluscircles_new(FfiConverterString.INSTANCE.lower(dataDir), status);
        Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
        return newHandle;
    }

    /**
     * Holds only the handle value, so running it needs nothing from the PlusCircles instance that
     * registered it.
     */
    public static final class UniffiCleanAction implements Runnable
    {

        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has no native object behind it, so there is nothing to free and no
            // native call is made.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object for this handle and then checks the status with the null
            // error handler.
            UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_pluscircles(this.handle, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }
}
