/*
 * Lets native code call hooks written here. Each PlusPrivateHooks object sits in the handle map of
 * FfiConverterTypePlusPrivateHooks, and the library holds only its handle. Of the four vtable
 * entries, free and clone remove or copy a handle. incomingPrivate and linkState look up the
 * object, lift each RustBuffer argument to a String and call the matching method. An exception
 * from a hook is written into the call status by report, so it does not unwind into native code.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Pointer;

import kotlin.ExceptionsKt;

/**
 * The vtable through which the library calls PlusPrivateHooks implemented here, registered once
 * when the library is loaded.
 */
public final class uniffiCallbackInterfacePlusPrivateHooks {
    public static final uniffiCallbackInterfacePlusPrivateHooks INSTANCE = new uniffiCallbackInterfacePlusPrivateHooks();

    /**
     * The entries are free, clone, incomingPrivate and linkState, in that order, which must match
     * the native table. The static field keeps the structure and its JNA callbacks reachable while
     * native code may call them.
     */
    private static final UniffiVTableCallbackInterfacePlusPrivateHooks.UniffiByValue vtable = new UniffiVTableCallbackInterfacePlusPrivateHooks.UniffiByValue(
        uniffiFree.INSTANCE, uniffiClone.INSTANCE, incomingPrivate.INSTANCE, linkState.INSTANCE
    );

    private uniffiCallbackInterfacePlusPrivateHooks() {
    }

    /**
     * Must run before the library calls any hook, because until then the library has no table to
     * call through.
     */
    public final void register$plus(UniffiLib lib) {
        lib.uniffi_croft_plus_ffi_fn_init_callback_vtable_plusprivatehooks(vtable);
    }

    // A failure inside a callback goes back to the library as a panic carrying the stack trace.
    static void report(UniffiRustCallStatus status, Exception e) {
        // The message starts empty so that a status is still filled in even if building the stack
        // trace throws.
        String message = "";
        try {
            message = ExceptionsKt.stackTraceToString(e);
        } catch (Throwable ignored) {
        }
        // Marks the call as failed in an undeclared way. The library gets the lowered trace in
        // error_buf.
        status.code = Croft_plus_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
        status.error_buf = FfiConverterString.INSTANCE.lower(message);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Dropping the map entry lets the hook object be collected. remove throws
            // InternalException for a handle that is unknown or already freed.
            FfiConverterTypePlusPrivateHooks.INSTANCE.getHandleMap$plus().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Returns a new odd handle to the same object. The old handle and the new one are each
            // freed separately.
            return FfiConverterTypePlusPrivateHooks.INSTANCE.getHandleMap$plus().clone(handle);
        }
    }

    public static final class incomingPrivate implements UniffiCallbackInterfacePlusPrivateHooksMethod0 {
        public static final incomingPrivate INSTANCE = new incomingPrivate();

        private incomingPrivate() {
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue sender, RustBuffer.ByValue recipient, RustBuffer.ByValue kind, RustBuffer.ByValue payload, RustBuffer.ByValue messageId, long timestamp, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // The handle given by the library selects the registered hook object.
            PlusPrivateHooks uniffiObj = FfiConverterTypePlusPrivateHooks.INSTANCE.getHandleMap$plus().get(uniffiHandle);
            try {
                FfiConverterString string = FfiConverterString.INSTANCE;
                // Each lift reads its buffer and then frees it, so the argument buffers are used
                // up here. The timestamp is passed through FfiConverterLong.
                uniffiObj.incomingPrivate(string.lift(sender), string.lift(recipient), string.lift(kind), string.lift(payload), string.lift(messageId), FfiConverterLong.INSTANCE.lift(timestamp));
            } catch (Exception e) {
                // Only an Exception reaches report; an Error thrown by the hook is not turned into
                // a status.
                report(uniffiCallStatus, e);
            }
        }
    }

    public static final class linkState implements UniffiCallbackInterfacePlusPrivateHooksMethod1 {
        public static final linkState INSTANCE = new linkState();

        private linkState() {
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue peer, RustBuffer.ByValue state, RustBuffer.ByValue detail, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            PlusPrivateHooks uniffiObj = FfiConverterTypePlusPrivateHooks.INSTANCE.getHandleMap$plus().get(uniffiHandle);
            try {
                FfiConverterString string = FfiConverterString.INSTANCE;
                // Follows the same steps as incomingPrivate, with three strings and no timestamp.
                uniffiObj.linkState(string.lift(peer), string.lift(state), string.lift(detail));
            } catch (Exception e) {
                report(uniffiCallStatus, e);
            }
        }
    }
}
