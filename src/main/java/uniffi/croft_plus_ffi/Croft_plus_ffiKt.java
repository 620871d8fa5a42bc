/*
 * Java entry points to the native croft_plus_ffi library: free functions for messages, the tablet
 * server and app updates, and the load-time checks that guard them. Each wrapper follows the same
 * path: it creates a fresh UniffiRustCallStatus, lowers its arguments through the FfiConverter
 * singletons, calls UniffiLib.INSTANCE, passes the status to uniffiCheckCallStatus, and only then
 * lifts the returned value. Functions that can fail with a domain error check with
 * PlusException.ErrorHandler; the rest use the null handler. uniffiTraitInterfaceCall handles the
 * opposite direction, turning a JVM exception into a status the native caller can read.
 * uniffiEnsureInitialized initializes the integrity-checking library and then the main one; the
 * contract version and per-function checksum checks are written against
 * IntegrityCheckingUniffiLib.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorReporter;

/**
 * Holds only static members, so it works as a namespace of functions. The numeric constants are
 * the shared status codes written to and read from UniffiRustCallStatus.
 */
public final class Croft_plus_ffiKt {
    public static final int IDX_CALLBACK_FREE = 0;
    /**
     * The int callback codes use the same values, 0, 1 and 2, as the byte call codes below, but
     * are typed for use where an int is expected.
     */
    public static final int UNIFFI_CALLBACK_ERROR = 1;
    public static final int UNIFFI_CALLBACK_SUCCESS = 0;
    public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;
    /**
     * Byte codes for status.code. Within this class only UNIFFI_CALL_UNEXPECTED_ERROR is written,
     * and it is written by uniffiTraitInterfaceCall.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;
    static final long UNIFFI_HANDLEMAP_DELTA = 2L;
    static final long UNIFFI_HANDLEMAP_INITIAL = 1L;

    /**
     * Picks the cleaner implementation once, based on what the running JVM offers. The companion
     * argument does not influence the choice.
     */
    static final UniffiCleaner create(UniffiCleaner.Companion companion) {
        try {
            // The lookup only probes whether the class exists. java.lang.ref.Cleaner first
            // appeared in Java 9, so an older runtime lands in the catch.
            Class.forName("java.lang.ref.Cleaner");
            return new JavaLangRefCleaner();
        } catch (ClassNotFoundException e) {
            // A missing Cleaner class is the only case that falls back here. Any other exception
            // from forName propagates.
            return new UniffiJnaCleaner();
        }
    }

    // A system property can point at a differently named native library.
    static final synchronized String findLibraryName(String componentName) {
        // For example, componentName "croft_plus_ffi" reads the property
        // "uniffi.component.croft_plus_ffi.libraryOverride". Any non-null value is returned
        // exactly as written, including an empty string.
        String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (override != null) {
            return override;
        }
        // Without an override, the same fixed name is returned no matter which componentName was
        // passed.
        return "croft_plus_ffi";
    }

    /**
     * Runs block on the disposable and returns its result cast to R. The finally clause destroys
     * the disposable whether block returned or threw.
     */
    public static final <T extends Disposable, R> R use(T disposable, Function1 block) {
        try {
            return (R) block.invoke(disposable);
        } finally {
            // A null disposable is still handed to block, but destroy is skipped for it.
            if (disposable != null) {
                try {
                    // A failure inside destroy is swallowed, so it never replaces block's result
                    // or the exception block threw.
                    disposable.destroy();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * The callback receives the fresh status, performs the native call and must fill that status
     * in. The status is checked only after the callback returns.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1 callback) {
        UniffiRustCallStatus rustCallStatus = new UniffiRustCallStatus();
        // The result is captured before the status check. On failure it is dropped, because
        // uniffiCheckCallStatus throws before the return is reached.
        Object result = callback.invoke(rustCallStatus);
        // The errorHandler decides which exception type an error status becomes.
        uniffiCheckCallStatus(errorHandler, rustCallStatus);
        return (U) result;
    }

    /**
     * Same flow as uniffiRustCallWithError. The null handler is used because the call declares no
     * error type of its own.
     */
    private static final <U> U uniffiRustCall(Function1 callback) {
        UniffiRustCallStatus rustCallStatus = new UniffiRustCallStatus();
        Object result = callback.invoke(rustCallStatus);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, rustCallStatus);
        return (U) result;
    }

    /**
     * Turns a status into either a normal return or an exception, in a fixed order: success, then
     * error, then panic. Every native wrapper in this class calls it before lifting a result.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            // An error status carries a serialized domain error in error_buf. The handler lifts
            // that buffer into the exception that is thrown.
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            }
            // A code that is neither success, error nor panic becomes an InternalException. Its
            // message is the prefix, then the status object's own text, then the literal ".code".
            if (!status.isPanic()) {
                StringBuilder sb = new StringBuilder("Unknown rust call status: ");
                sb.append(status);
                sb.append(".code");
                throw new InternalException(sb.toString());
            }
            // A panic with a non-empty buffer uses that buffer as a string message. For example,
            // len 12 is lifted as 12 bytes of text.
            if (status.error_buf.len > 0L) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            // A panic with an empty buffer, len 0, gets a fixed message instead.
            throw new InternalException("Rust panic");
        } catch (Throwable thrown) {
            // Everything thrown inside the try, including the exceptions built above, is rethrown
            // unchanged. Routing it through sneakyThrow lets a checked exception from lift leave
            // this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a JVM-side implementation for a native caller. On success only writeReturn acts and
     * status is left as the caller set it. Only Exception is caught, so an Error propagates out of
     * this method.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus status, Function0 makeCall, Function1 writeReturn) {
        try {
            // makeCall runs first, and its value is passed directly to writeReturn.
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            String str;
            try {
                // The full stack trace, not just the message, becomes the error text sent back
                // across the boundary.
                str = ExceptionsKt.stackTraceToString(e);
            } catch (Throwable e1) {
                // If building the trace text itself fails, an empty string is sent, so the status
                // is still marked as an unexpected error.
                str = "";
            }
            // The code is set before error_buf so both describe the same failure.
            status.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            status.error_buf = FfiConverterString.INSTANCE.lower(str);
        }
    }

    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus status, Function0 makeCall, Function1 writeReturn, Function1 lowerError) {
        try {
            // The success path matches uniffiTraitInterfaceCall: makeCall's value goes straight to
            // writeReturn.
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
    }

    /**
     * text is required. replyTo and forwardFrom go through the optional converter, so either may be
     * null. A failure is raised as the exception lifted by PlusException.ErrorHandler.
     */
    public static final OutMsg msgBuildText(String text, String replyTo, String forwardFrom, long ts) {
        // Each call gets its own status object, so concurrent calls never share one.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        // Arguments are lowered in the order the native signature expects: text, replyTo,
        // forwardFrom, then ts as a long.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_msg_build_text(
                FfiConverterString.INSTANCE.lower(text), optionalString.lower(replyTo), optionalString.lower(forwardFrom),
                FfiConverterLong.INSTANCE.lower(ts), status);
        // The status is checked before lifting, so the return buffer is never decoded after a
        // failed call.
        uniffiCheckCallStatus(PlusException.ErrorHandler, status);
        // The buffer is lifted only on success.
        return FfiConverterTypeOutMsg.INSTANCE.lift(value);
    }

    public static final long msgClampTs(long ts, long now) {
        FfiConverterLong converter = FfiConverterLong.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The same long converter lowers both ts and now and later lifts the result.
        long result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_msg_clamp_ts(converter.lower(ts), converter.lower(now), status);
        // No domain error is declared, so an error status reaches the null handler and a panic
        // becomes InternalException.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return converter.lift(result);
    }

    public static final MsgRec msgParse(String wire) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The wire text is lowered as a string buffer. A failure is handled by the null handler
        // rather than PlusException.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_msg_parse(FfiConverterString.INSTANCE.lower(wire), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The result goes through the optional converter, so a null MsgRec is a normal return
        // value and not an exception.
        return FfiConverterOptionalTypeMsgRec.INSTANCE.lift(value);
    }

    public static final void plusSetOwnBuild_WZ4Q5Ns(int build) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The Java int is passed through the unsigned-int converter before reaching the native
        // function.
        UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_plus_set_own_build(FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(build), status);
        // Nothing comes back, so the call exists only for its native side effect. Only the status
        // check can make it fail.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    public static final boolean tabletRunning() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The native side returns a byte, not a Java boolean.
        byte result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_tablet_running(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The byte becomes a boolean only through FfiConverterBoolean.
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    /**
     * Ports arrive as Java shorts and are lowered through the unsigned-short converter, so a port
     * above 32767 is passed as a negative short. For example, 40000 is the short -25536.
     */
    public static final TabletInfo tabletStart_teyeJnE(String dataDir, short webPort, short linkPort, String pairedName, String pairedPubkeyHex) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        FfiConverterString string = FfiConverterString.INSTANCE;
        RustBuffer.ByValue dataDirValue = string.lower(dataDir);
        FfiConverterUShort ushort = FfiConverterUShort.INSTANCE;
        // dataDir is lowered first into its own variable. The ports, pairedName and
        // pairedPubkeyHex follow in signature order.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_tablet_start(dataDirValue,
                ushort.lower_xj2QHRw(webPort), ushort.lower_xj2QHRw(linkPort), string.lower(pairedName),
                string.lower(pairedPubkeyHex), status);
        // A start failure is raised as the exception PlusException.ErrorHandler lifts, not as
        // InternalException.
        uniffiCheckCallStatus(PlusException.ErrorHandler, status);
        // The TabletInfo is decoded only after the status check has passed.
        return FfiConverterTypeTabletInfo.INSTANCE.lift(value);
    }

    public static final void tabletStop() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // No value is returned, and any error status goes to the null handler.
        UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_tablet_stop(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    // Stops at the first checksum that does not match the native library.
    static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib lib) {
        // Each native checksum is masked to its low 16 bits before the comparison. For example, a
        // return of 0x1C23A masks to 0xC23A, which is 49722, and matches. The first mismatch is
        // reported by throwing, so loading the library fails.
        if ((lib.uniffi_croft_plus_ffi_checksum_func_msg_build_text() & 65535) != 49722) {
            // If report returns instead of throwing, this return skips every later check. The same
            // pattern repeats for each check below.
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The free functions are checked first, in a fixed order: msg_build_text, msg_clamp_ts,
        // msg_parse, plus_set_own_build, the three tablet functions, and the update functions.
        if ((lib.uniffi_croft_plus_ffi_checksum_func_msg_clamp_ts() & 65535) != 45706) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_msg_parse() & 65535) != 59617) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_plus_set_own_build() & 65535) != 38126) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_tablet_running() & 65535) != 31909) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_tablet_start() & 65535) != 63131) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_tablet_stop() & 65535) != 49845) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_update_changes_since() & 65535) != 2515) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_update_judge() & 65535) != 16772) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_update_max_download_bytes() & 65535) != 46796) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_update_record_check() & 65535) != 45507) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_func_update_verify() & 65535) != 26051) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_code_for_peer() & 65535) != 25078) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_configure() & 65535) != 59626) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_device_id() & 65535) != 42950) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_devices() & 65535) != 18801) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The mask allows a native value with higher bits set. For example, 65636 (0x10064) masks
        // to 100 and passes.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_enrol() & 65535) != 100) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_enrol_additional() & 65535) != 52388) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_listen() & 65535) != 40343) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_lookup() & 65535) != 30478) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_plan_active() & 65535) != 62286) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_public_hex() & 65535) != 5058) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_receive_file() & 65535) != 58097) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_reset_chat() & 65535) != 6292) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_revoke_device() & 65535) != 50476) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_send() & 65535) != 48543) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_send_file() & 65535) != 28162) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_set_device_label() & 65535) != 52767) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_sign_in_code() & 65535) != 13780) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_sign_out() & 65535) != 53239) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_sim_cancel() & 65535) != 17444) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_sim_proof_sms() & 65535) != 47905) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_sim_subscribe() & 65535) != 17754) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_status() & 65535) != 19815) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_stop() & 65535) != 24505) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_subscription() & 65535) != 32898) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_bells_due() & 65535) != 42776) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_check() & 65535) != 31468) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_configured() & 65535) != 15094) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_msg_waiting() & 65535) != 49491) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_msg_withdraw() & 65535) != 22059) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_clear_bucket() & 65535) != 45153) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_configure_bucket() & 65535) != 16449) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_operator_view() & 65535) != 8242) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_poll_now() & 65535) != 46669) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_redeem_coupon() & 65535) != 23601) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_accept() & 65535) != 23534) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_answer() & 65535) != 21794) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_bell() & 65535) != 55022) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_key() & 65535) != 18789) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_number() & 65535) != 41916) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_shown() & 65535) != 10140) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_forget() & 65535) != 23929) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_goodbye() & 65535) != 32208) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_ignore_change() & 65535) != 59776) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_incoming() & 65535) != 36783) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_incoming_trusted() & 65535) != 21687) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_key_shown() & 65535) != 29968) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_linked_numbers() & 65535) != 22927) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_note_delivery() & 65535) != 46735) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_peers() & 65535) != 64994) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_probe() & 65535) != 38139) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_hello_start() & 65535) != 10917) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_safety_number() & 65535) != 49760) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_outbox() & 65535) != 27227) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_private_close() & 65535) != 14178) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_private_open() & 65535) != 49775) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_private_state() & 65535) != 48172) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_route_of() & 65535) != 3165) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_set_route() & 65535) != 63039) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_start_private() & 65535) != 48871) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusengine_stop_private() & 65535) != 22982) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The object methods are checked next, grouped by object: plusengine, then plushooks,
        // pluscircles, plusgroups, plusoutbox, plusprivatehooks and plusstreams.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plushooks_incoming() & 65535) != 59256) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plushooks_connection() & 65535) != 6701) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The pluscircles methods follow, each compared with its own expected 16-bit value.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_add_channel() & 65535) != 27593) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_add_member() & 65535) != 56966) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_answer() & 65535) != 49892) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_create() & 65535) != 1845) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_forget() & 65535) != 8167) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_info() & 65535) != 42501) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_invite_link() & 65535) != 50531) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_leave() & 65535) != 37619) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_list() & 65535) != 31010) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_on_incoming() & 65535) != 29515) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_post() & 65535) != 25728) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_posts() & 65535) != 41253) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_refuse() & 65535) != 10639) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_remove_channel() & 65535) != 7142) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_remove_member() & 65535) != 27115) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_request_join() & 65535) != 28656) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_set_expire() & 65535) != 41475) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_set_role() & 65535) != 59189) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_pluscircles_wipe() & 65535) != 6731) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The plusgroups methods follow.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_answer() & 65535) != 6730) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_answer_add() & 65535) != 37718) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_changes() & 65535) != 43185) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_create() & 65535) != 58402) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_find() & 65535) != 28661) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_forget() & 65535) != 14406) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_info() & 65535) != 54095) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_leave() & 65535) != 28012) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_list() & 65535) != 35773) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_on_incoming() & 65535) != 8661) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_propose_add() & 65535) != 16252) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_remove() & 65535) != 24972) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusgroups_to_invite() & 65535) != 53268) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The plusoutbox methods follow.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_cancel() & 65535) != 43178) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_enqueue() & 65535) != 4189) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_pending() & 65535) != 3027) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_resend_standard() & 65535) != 25689) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_send_ephemeral() & 65535) != 1083) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_state() & 65535) != 3719) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusoutbox_tick() & 65535) != 26541) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The plusprivatehooks methods follow.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusprivatehooks_incoming_private() & 65535) != 11701) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusprivatehooks_link_state() & 65535) != 18992) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The plusstreams methods follow.
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_acks_due() & 65535) != 53860) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_is_typing() & 65535) != 2807) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_on_ack() & 65535) != 14430) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_on_incoming() & 65535) != 38012) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_send_prepare() & 65535) != 1259) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_send_prepare_group() & 65535) != 38395) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_set_disappear() & 65535) != 35503) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_tick() & 65535) != 6925) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_unacked() & 65535) != 33797) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_method_plusstreams_withdraw() & 65535) != 46733) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The constructor checksums come last.
        if ((lib.uniffi_croft_plus_ffi_checksum_constructor_plusengine_new() & 65535) != 65042) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_constructor_pluscircles_new() & 65535) != 6568) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_constructor_plusgroups_new() & 65535) != 8266) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if ((lib.uniffi_croft_plus_ffi_checksum_constructor_plusstreams_new() & 65535) != 9007) {
            // This is the final check, so nothing follows the report and there is no return.
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The native contract version must equal 30. As with the checksums, a mismatch is thrown.
     */
    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
        // The whole int is compared, with no masking, unlike the checksum checks.
        if (30 != lib.ffi_croft_plus_ffi_uniffi_contract_version()) {
            ErrorReporter.report("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    public static final List<UpdateChange> updateChangesSince(UpdateManifest manifest, long since) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The manifest is serialized into a buffer and since is lowered as a long. Errors go to
        // the null handler.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_update_changes_since(
                FfiConverterTypeUpdateManifest.INSTANCE.lower(manifest), FfiConverterLong.INSTANCE.lower(since), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The buffer is decoded as a sequence and returned as a List of UpdateChange.
        return FfiConverterSequenceTypeUpdateChange.INSTANCE.lift(value);
    }

    public static final UpdateVerdict updateJudge(UpdateManifest manifest, long version, UpdateState state, long now, boolean force) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue manifestValue = FfiConverterTypeUpdateManifest.INSTANCE.lower(manifest);
        FfiConverterLong longConverter = FfiConverterLong.INSTANCE;
        // Arguments are passed in signature order: manifest, version, state, now and force. One
        // long converter serves both version and now.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_update_judge(manifestValue,
                longConverter.lower(version), FfiConverterTypeUpdateState.INSTANCE.lower(state), longConverter.lower(now),
                FfiConverterBoolean.INSTANCE.lower(force), status);
        // No domain error is declared, so only panics or unknown codes can throw here.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeUpdateVerdict.INSTANCE.lift(value);
    }

    public static final long updateMaxDownloadBytes() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The call takes no inputs, and the long comes back raw from the native side.
        long result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_update_max_download_bytes(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The raw long is passed through FfiConverterLong before it is returned.
        return FfiConverterLong.INSTANCE.lift(result);
    }

    public static final UpdateState updateRecordCheck(UpdateState state, UpdateManifest manifest, long now) {
        FfiConverterTypeUpdateState stateConverter = FfiConverterTypeUpdateState.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // state is required, but manifest goes through the optional converter, so a null manifest
        // is valid input.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_update_record_check(
                stateConverter.lower(state), FfiConverterOptionalTypeUpdateManifest.INSTANCE.lower(manifest),
                FfiConverterLong.INSTANCE.lower(now), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The result is decoded by the same converter that lowered the input state. The updated
        // state is a separately lifted object, and the caller keeps whichever value it stores.
        return stateConverter.lift(value);
    }

    /**
     * The signature travels inside the signed JSON text; publicKey is the raw key and
     * expectedPackage the package the manifest must name. A rejected input surfaces through
     * PlusException.ErrorHandler. On success, the verified manifest is lifted from the result.
     */
    public static final UpdateManifest updateVerify(String signedJson, byte[] publicKey, String expectedPackage) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        FfiConverterString string = FfiConverterString.INSTANCE;
        // Both strings share one converter. publicKey is lowered as a byte array between them,
        // matching the native argument order.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_func_update_verify(string.lower(signedJson),
                FfiConverterByteArray.INSTANCE.lower(publicKey), string.lower(expectedPackage), status);
        // A failed verification raises the PlusException handler's exception, so no manifest is
        // lifted.
        uniffiCheckCallStatus(PlusException.ErrorHandler, status);
        return FfiConverterTypeUpdateManifest.INSTANCE.lift(value);
    }

    /**
     * The two libraries are initialized in a fixed order.
     */
    public static final void uniffiEnsureInitialized() {
        // The integrity-checking library goes first, so its initialization completes before
        // UniffiLib's begins.
        IntegrityCheckingUniffiLib.INSTANCE.ensureInitialized$plus();
        UniffiLib.INSTANCE.ensureInitialized$plus();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)".
        throw (T) thrown;
    }
}
