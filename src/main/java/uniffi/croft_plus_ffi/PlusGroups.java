/*
 * Wraps a native group-management object behind a long handle and exposes its operations as Java
 * methods. Each method marshals strings, booleans and string lists into a native call and lifts
 * the returned buffer into Java values. Every method follows the same path: take a call reference
 * on callCounter, clone the handle, invoke the native function with a fresh call status, check
 * that status, release the reference, then lift the result. callCounter starts at 1 for the
 * object's own reference, and destroy or close drops that reference once. Whichever decrement
 * reaches zero runs the cleanable, which frees the handle through UniffiCleanAction, and from then
 * on every method reports that the object has already been destroyed.
 */
package uniffi.croft_plus_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DefaultConstructorMarker;
import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import kotlin.jvm.functions.Function1;

/**
 * Implements AutoCloseable alongside Disposable and the groups interface, so it can sit in
 * try-with-resources, where closing is the same as calling destroy.
 */
public class PlusGroups implements Disposable, AutoCloseable, PlusGroupsInterface {

    /**
     * Builds an empty wrapper with handle 0 and no cleanable, so nothing is ever freed for it. Any
     * method that reaches uniffiCloneHandle throws InternalException inside its try block, and
     * that block still releases the call reference.
     */
    public PlusGroups(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes over an existing native handle and registers this object with the shared cleaner
     * together with a UniffiCleanAction for that handle. The same action is what clean() runs when
     * the call counter falls to zero.
     */
    public PlusGroups(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Creates a group from the given strings and two string lists and lifts a GroupCreated; the
     * other methods below repeat this reference-counting skeleton with different inputs,
     * converters and error handlers.
     */
    @Override
    public GroupCreated create(String ownNumber, String name, String kind, String policy, List<String> members, String privacy, List<String> linkedNumbers) {
        // The converter is fetched before the loop but is only used after the native call has
        // passed its status check and the reference has been released.
        FfiConverterTypeGroupCreated converter = FfiConverterTypeGroupCreated.INSTANCE;
        // Retry loop: a failed compareAndSet means another thread changed the counter between get
        // and set, so the count is read again and rechecked.
        while (true) {
            long count = callCounter.get();
            // Zero means the object's own reference is gone and the handle may already be freed,
            // so the loop is left and destruction is reported.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE, so the call is refused; if
            // ErrorReporter.fail returns, null is returned.
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            // Taking a reference here, for example 1 to 2, keeps the handle alive even if destroy
            // runs concurrently, because destroy then only lowers the count to 1.
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    // The native function receives a clone of the handle rather than the stored
                    // handle itself.
                    long clonedHandle = uniffiCloneHandle();
                    // Status errors here go through PlusException's handler; list, info, find,
                    // forget, changes, toInvite and onIncoming use the null handler instead.
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    FfiConverterSequenceString listConverter = FfiConverterSequenceString.INSTANCE;
                    // Arguments are lowered in parameter order; the two lists use the
                    // string-sequence converter and the five strings use the string converter.
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_create(clonedHandle,
                            stringConverter.lower(ownNumber), stringConverter.lower(name),
                            stringConverter.lower(kind), stringConverter.lower(policy),
                            listConverter.lower(members), stringConverter.lower(privacy),
                            listConverter.lower(linkedNumbers), status);
                    // If this check does not return normally, buffer is never lifted and control
                    // passes straight to the finally block.
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the reference taken above. Reaching zero here means destroy ran
                    // during the call (2 to 1 by destroy, then 1 to 0 here), so this call is the
                    // one that frees the handle.
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting happens after the reference is released, so it reads only the returned
                // buffer and does not touch the native object.
                return converter.lift(buffer);
            }
        }
        // Reached only after the counter was seen at zero; if fail returns, the caller gets null.
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lowers the linked numbers alone and lifts a list of GroupInfo; status errors use the null
     * handler.
     */
    @Override
    public List<GroupInfo> list(List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupInfo converter = FfiConverterSequenceTypeGroupInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_list(clonedHandle,
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Looks up one group by id against the linked numbers. The result goes through the optional
     * converter, so null can mean an absent value as well as the destroyed or overflow paths.
     */
    @Override
    public GroupInfo info(String id, List<String> linkedNumbers) {
        FfiConverterOptionalTypeGroupInfo converter = FfiConverterOptionalTypeGroupInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_info(clonedHandle,
                            FfiConverterString.INSTANCE.lower(id),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Same inputs as info, but lifts an optional string; a null return is ambiguous between no
     * value and the failure paths after ErrorReporter.fail.
     */
    @Override
    public String find(String id, List<String> linkedNumbers) {
        FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_find(clonedHandle,
                            FfiConverterString.INSTANCE.lower(id),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Returns nothing, so no buffer or converter is involved; the method exits once the native
     * call has completed and the reference is released.
     */
    @Override
    public void forget(String id) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_forget(clonedHandle,
                            FfiConverterString.INSTANCE.lower(id), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // This return leaves the retry loop; without it the loop would take another
                // reference and repeat the native call.
                return;
            }
        }
        // A zero counter ends here as in the other methods, but there is no value to return.
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
    }

    /**
     * Lowers a group string and the linked numbers and lifts a list of GroupChange, with status
     * errors going through the null handler.
     */
    @Override
    public List<GroupChange> changes(String group, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupChange converter = FfiConverterSequenceTypeGroupChange.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_changes(clonedHandle,
                            FfiConverterString.INSTANCE.lower(group),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Lifts a list of GroupOut, the same result type used by answer, answerAdd, leave, remove and
     * proposeAdd.
     */
    @Override
    public List<GroupOut> toInvite(String group, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_to_invite(clonedHandle,
                            FfiConverterString.INSTANCE.lower(group),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Handles one incoming group line from sender.
     */
    @Override
    public GroupIncoming onIncoming(String ownNumber, String sender, String peer, String line, List<String> linkedNumbers) {
        // Four strings are lowered with one converter in parameter order (own number, sender,
        // peer, line), followed by the linked numbers. Swapping two of them would still compile,
        // so argument order must be kept by hand.
        FfiConverterTypeGroupIncoming converter = FfiConverterTypeGroupIncoming.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_on_incoming(clonedHandle,
                            stringConverter.lower(ownNumber), stringConverter.lower(sender), stringConverter.lower(peer),
                            stringConverter.lower(line),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * The boolean accept is lowered with FfiConverterBoolean between the group and the list,
     * matching the native parameter order; errors use PlusException's handler.
     */
    @Override
    public List<GroupOut> answer(String group, boolean accept, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_answer(clonedHandle,
                            FfiConverterString.INSTANCE.lower(group), FfiConverterBoolean.INSTANCE.lower(accept),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Like answer but adds a user id: id and userId are lowered first, then accept and the linked
     * numbers.
     */
    @Override
    public List<GroupOut> answerAdd(String id, String userId, boolean accept, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_answer_add(clonedHandle,
                            stringConverter.lower(id), stringConverter.lower(userId),
                            FfiConverterBoolean.INSTANCE.lower(accept),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Runs the callback with a cloned handle while holding a call reference.
     */
    public final <R> R callWithHandle$plus(Function1 callback) {
        // Same counter protocol as the methods above, but with no converter or call status; any
        // lowering, lifting and status checking is left to the callback.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    // The callback gets a fresh clone on each call, and its result is cast to R
                    // unchecked, so a mismatched R surfaces as ClassCastException at the caller's
                    // use site.
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    // This finally runs whether the callback returns or throws, so the reference
                    // taken above is released either way.
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Takes the same inputs as changes and toInvite, but status errors go through PlusException's
     * handler and the result is a GroupOut list.
     */
    @Override
    public List<GroupOut> leave(String group, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_leave(clonedHandle,
                            FfiConverterString.INSTANCE.lower(group),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Takes id, userId and the linked numbers like proposeAdd; the two differ only in the native
     * function called.
     */
    @Override
    public List<GroupOut> remove(String id, String userId, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_remove(clonedHandle,
                            stringConverter.lower(id), stringConverter.lower(userId),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public List<GroupOut> proposeAdd(String id, String userId, List<String> linkedNumbers) {
        FfiConverterSequenceTypeGroupOut converter = FfiConverterSequenceTypeGroupOut.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.fail(ErrorUtil.messageFor(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlusException.ErrorHandler handler = PlusException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    // Lowers id, then userId, then the linked numbers, in the order the native
                    // function receives them.
                    buffer = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusgroups_propose_add(clonedHandle,
                            stringConverter.lower(id), stringConverter.lower(userId),
                            FfiConverterSequenceString.INSTANCE.lower(linkedNumbers), status);
                    Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(buffer);
            }
        }
        ErrorReporter.fail(ErrorUtil.messageFor(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Companion has no members; Companion(null) goes through the marker constructor to the private
     * one.
     */
    public static final PlusGroups.Companion Companion = new PlusGroups.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Set by the first destroy so that the initial reference is dropped only once, however often
     * destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the object's own reference; each call in flight adds one, and whichever
     * decrement brings it to 0 runs the cleanable.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Zero marks an object built with NoHandle; uniffiCloneHandle and UniffiCleanAction both test
     * for it.
     */
    private final long handle;
    /**
     * Null for NoHandle objects; every site that releases a reference checks for null before
     * cleaning.
     */
    private final UniffiCleaner.Cleanable cleanable;


    /**
     * Creates the native object from dataDir first, then hands the resulting handle to the
     * registering constructor.
     */
    public PlusGroups(String dataDir) {
        this(UniffiWithHandle.INSTANCE, newHandle(dataDir));
    }
    /**
     * Calls the native constructor with the lowered data directory and returns the raw handle; no
     * wrapper state is touched here.
     */
    private static long newHandle(
    String dataDir) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_constructor_plusgroups_new(FfiConverterString.INSTANCE.lower(dataDir), status);
        // If this check does not return normally, no wrapper is built and nothing is registered
        // with the cleaner.
        Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    @Override
    public void destroy() {
        // Only the first destroy passes this compareAndSet, and later calls do nothing. With no
        // calls in flight the counter goes from 1 to 0 and the handle is freed at once; otherwise
        // the last call to finish frees it.
        if(this.wasDestroyed.compareAndSet(false, true)) {
            // Unlock the one that was created at the start
            if(callCounter.decrementAndGet() == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Frees the native object once this wrapper is no longer reachable.
     */
    public static final class UniffiCleanAction implements Runnable {
        /**
         * Keeps only the long handle and no reference to the wrapper, so the action does not
         * itself keep the wrapper reachable.
         */
        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        private final long handle;

        @Override
        public void run() {
            // A zero handle has nothing to free, so no native call is made.
            if(handle == 0L) {
                return;
            }

            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the handle stored at construction, not one of the clones handed to the method
            // calls.
            UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plusgroups(handle, status);
            Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);

        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the stored handle, not a clone; native methods here are always passed a clone from
     * uniffiCloneHandle.
     */
    public final long getHandle() {
        return handle;
    }

    /**
     * Reports whether destroy has run, not whether the handle has been freed; a call already in
     * flight may still be using it.
     */
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }

    /**
     * Asks the native side for a copy of the handle and checks the call status before returning
     * it; each native method above is passed this clone.
     */
    public final long uniffiCloneHandle() {
        // NoHandle objects have handle 0 and cannot be cloned, so the call fails before any native
        // function is reached.
        if(this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plusgroups(handle, status);
        Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
        return clonedHandle;
    }
}
