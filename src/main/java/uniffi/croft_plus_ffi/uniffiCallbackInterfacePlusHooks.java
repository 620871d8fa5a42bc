/*
 * Supplies the callbacks through which Rust calls into a Java PlusHooks object that it knows only
 * by a long handle. A static vtable holds the four callback singletons, and register$plus passes
 * it to the native init function. Each method callback looks up the object in
 * FfiConverterTypePlusHooks's handle map, lifts the native arguments, and invokes the method. An
 * exception from the call is written back as a panic status. uniffiFree removes a handle from the
 * map, and uniffiClone asks the map to clone one.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Pointer;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfacePlusHooks {
    public static final int $stable = 0;

    public static final uniffiCallbackInterfacePlusHooks INSTANCE = new uniffiCallbackInterfacePlusHooks();

    private uniffiCallbackInterfacePlusHooks() {
    }

    /**
     * The field is static, so every caller shares it. A replacement through setVtable$plus affects
     * only register$plus calls made afterwards.
     */
    private static UniffiVTableCallbackInterfacePlusHooks.UniffiByValue vtable = new UniffiVTableCallbackInterfacePlusHooks.UniffiByValue(
        uniffiFree.INSTANCE, uniffiClone.INSTANCE, incoming.INSTANCE, connection.INSTANCE
    );

    public final UniffiVTableCallbackInterfacePlusHooks.UniffiByValue getVtable$plus(){
        return vtable;
    }

    public final void setVtable$plus(UniffiVTableCallbackInterfacePlusHooks.UniffiByValue vtable){
        uniffiCallbackInterfacePlusHooks.vtable = vtable;
    }

    /**
     * Passes whatever vtable holds at this moment, so any replacement must happen before this
     * call.
     */
    public final void register$plus(UniffiLib lib){
        lib.uniffi_croft_plus_ffi_fn_init_callback_vtable_plushooks(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final int $stable = 0;

        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
                public void callback(long handle){
            // Rust calls this when it drops its handle. Removing the entry ends the map's
            // reference to the Java object.
            FfiConverterTypePlusHooks.INSTANCE.getHandleMap$plus().remove(handle);}
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final int $stable = 0;

        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
                public long callback(long handle)throws InternalException{
            // Returns the handle produced by the map's clone for the given handle.
            return FfiConverterTypePlusHooks.INSTANCE.getHandleMap$plus().clone(handle);}
    }

    public static final class incoming implements UniffiCallbackInterfacePlusHooksMethod0 {
        public static final int $stable = 0;

        public static final incoming INSTANCE = new incoming();

        private incoming() {
        }

        @Override
                public void callback(long uniffiHandle, RustBuffer.ByValue peer, RustBuffer.ByValue body, RustBuffer.ByValue id, RustBuffer.ByValue kind, RustBuffer.ByValue group, long timestamp, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus){
            // The lookup sits before the try, so only the lifting and the method call below are
            // covered by the panic handling.
            PlusHooks uniffiObj = (PlusHooks) FfiConverterTypePlusHooks.INSTANCE.getHandleMap$plus().get(uniffiHandle);
            try {
                FfiConverterString string = FfiConverterString.INSTANCE;
                // The arguments are lifted in declaration order: five strings, then the long
                // timestamp. On success the status is not written, so it keeps the code the caller
                // set.
                uniffiObj.incoming(string.lift(peer),string.lift(body),string.lift(id),string.lift(kind),string.lift(group),FfiConverterLong.INSTANCE.lift(timestamp));
            } catch (Exception e) {
                // Report the failure to Rust as a panic carrying the stack trace
                String message = "";
                // If formatting the stack trace throws, message stays empty and the panic is still
                // reported.
                try {
                    message = ExceptionsKt.stackTraceToString(e);
                } catch (Throwable ignored) {
                }
                // This is the code isPanic() checks. Only Exception is caught, so an Error
                // thrown by the callback does not become a status.
                uniffiCallStatus.code= Croft_plus_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
                uniffiCallStatus.error_buf= FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    public static final class connection implements UniffiCallbackInterfacePlusHooksMethod1 {
        public static final int $stable = 0;

        public static final connection INSTANCE = new connection();

        private connection() {
        }

        @Override
                public void callback(long uniffiHandle, byte connected, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus){
            // As with incoming, the lookup happens outside the try block.
            PlusHooks uniffiObj = (PlusHooks) FfiConverterTypePlusHooks.INSTANCE.getHandleMap$plus().get(uniffiHandle);
            try {
                // The native byte is converted to a boolean by FfiConverterBoolean before the
                // method is called.
                uniffiObj.connection(FfiConverterBoolean.INSTANCE.lift(connected));
            } catch (Exception e) {
                // Report the failure to Rust as a panic carrying the stack trace
                String message;
                // Falls back to an empty message if building the trace text fails, so the status
                // is always set.
                try {
                    message = ExceptionsKt.stackTraceToString(e);
                } catch (Throwable ignored) {
                    message = "";
                }
                // The code marks a panic; the stack trace is lowered into a RustBuffer for Rust to
                // read.
                uniffiCallStatus.code= Croft_plus_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
                uniffiCallStatus.error_buf= FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

}
