/*
 * Answers the bindings' native entry points in Java. Constructors put a per-directory EngineState
 * into one of five handle maps, and most methods take their handle back out of the matching map.
 * Most bodies run inside call, which turns a thrown exception into an error code and buffer in the
 * call status and returns a neutral fallback. Loading the class runs the bindings' version and
 * checksum checks against this object and registers both callback vtables.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

// Stand-in for the native libcroft_plus_ffi: the functions the bindings call, in Java.
/**
 * Arguments are lifted and results lowered with the bindings' own converters. Objects live behind
 * handles, and a method consumes the cloned handle it is given. A declared failure comes back as
 * PlusException.Failed in the call status. There are no library-side hooks objects here, so the
 * functions that would reach one answer "not available".
 */
public final class UniffiLib implements IntegrityCheckingUniffiLib {
    public static final UniffiLib INSTANCE = new UniffiLib();

    private static final UniffiHandleMap<EngineState> ENGINES = new UniffiHandleMap<>();
    private static final UniffiHandleMap<EngineState> GROUPS = new UniffiHandleMap<>();
    private static final UniffiHandleMap<EngineState> CIRCLES = new UniffiHandleMap<>();
    private static final UniffiHandleMap<EngineState> STREAMS = new UniffiHandleMap<>();
    private static final UniffiHandleMap<EngineState> OUTBOXES = new UniffiHandleMap<>();

    static volatile UniffiVTableCallbackInterfacePlusHooks plusHooks;
    static volatile UniffiVTableCallbackInterfacePlusPrivateHooks plusPrivateHooks;
    private static volatile UniffiCleaner cleaner;

    static {
        Croft_plus_ffiKt.uniffiCheckContractApiVersion(INSTANCE);
        Croft_plus_ffiKt.uniffiCheckApiChecksums(INSTANCE);
        uniffiCallbackInterfacePlusHooks.INSTANCE.register$plus(INSTANCE);
        uniffiCallbackInterfacePlusPrivateHooks.INSTANCE.register$plus(INSTANCE);
    }

    private UniffiLib() {
    }

    /** Makes the cleaner every object wrapper registers with. */
    public static UniffiCleaner newCleaner() {
        return Croft_plus_ffiKt.create(UniffiCleaner.Companion);
    }

    public UniffiCleaner getCLEANER$plus() {
        if (cleaner == null) {
            synchronized (UniffiLib.class) {
                if (cleaner == null) {
                    cleaner = newCleaner();
                }
            }
        }
        return cleaner;
    }

    @Override
    public void ensureInitialized$plus() {
        // Loading the class ran the checks and registered the callback vtables.
    }

    public RustBuffer.ByValue ffi_croft_plus_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status) {
        RustBuffer.ByValue buf = new RustBuffer.ByValue();
        // UniFFI's Rust side allocates a zero-filled buffer of exactly the requested size. This
        // stub's malloc leaves the bytes unset, and it reserves one byte when the size is zero or
        // negative, where UniFFI's Rust side reports an error for a size it cannot represent.
        buf.data = new Pointer(Native.malloc(Math.max(size, 1L)));
        buf.capacity = size;
        buf.len = size;
        return buf;
    }

    public void ffi_croft_plus_ffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status) {
        if (buf.data != null) {
            Native.free(Pointer.nativeValue(buf.data));
        }
    }

    private interface Body<T> {
        T run() throws Exception;
    }

    // A PlusException becomes a declared error, anything else a panic with its message.
    private static <T> T call(UniffiRustCallStatus status, T fallback, Body<T> body) {
        try {
            return body.run();
        } catch (PlusException e) {
            status.code = Croft_plus_ffiKt.UNIFFI_CALL_ERROR;
            status.error_buf = FfiConverterTypePlusError.INSTANCE.lower(e);
        } catch (Throwable e) {
            status.code = Croft_plus_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
            status.error_buf = FfiConverterString.INSTANCE.lower(String.valueOf(e));
        }
        return fallback;
    }

    private static RustBuffer.ByValue empty() {
        return new RustBuffer.ByValue();
    }

    private static String string(RustBuffer.ByValue buf) {
        return FfiConverterString.INSTANCE.lift(buf);
    }

    private static String optString(RustBuffer.ByValue buf) {
        return FfiConverterOptionalString.INSTANCE.lift(buf);
    }

    private static long open(UniffiHandleMap<EngineState> objects, RustBuffer.ByValue dataDir, UniffiRustCallStatus status) {
        return call(status, 0L, () -> objects.insert(EngineState.forDir(string(dataDir))));
    }

    private static long clone(UniffiHandleMap<EngineState> objects, long handle, UniffiRustCallStatus status) {
        return call(status, 0L, () -> objects.clone(handle));
    }

    private static void free(UniffiHandleMap<EngineState> objects, long handle, UniffiRustCallStatus status) {
        call(status, null, () -> objects.remove(handle));
    }

    // Consumes the handle and the arguments as a working call would, then fails.
    private static RustBuffer.ByValue unavailable(UniffiRustCallStatus status, UniffiHandleMap<EngineState> objects, long handle, RustBuffer.ByValue... args) {
        return call(status, empty(), () -> {
            if (objects != null) {
                objects.remove(handle);
            }
            for (RustBuffer.ByValue arg : args) {
                RustBuffer.Companion.free$plus(arg);
            }
            throw new PlusException.Failed("not available");
        });
    }

    @Override
    public int ffi_croft_plus_ffi_uniffi_contract_version() {
        return 30;
    }

    @Override public short uniffi_croft_plus_ffi_checksum_func_msg_build_text() { return (short) 49722; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_msg_clamp_ts() { return (short) 45706; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_msg_parse() { return (short) 59617; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_plus_set_own_build() { return (short) 38126; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_tablet_running() { return (short) 31909; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_tablet_start() { return (short) 63131; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_tablet_stop() { return (short) 49845; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_update_changes_since() { return (short) 2515; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_update_judge() { return (short) 16772; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_update_max_download_bytes() { return (short) 46796; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_update_record_check() { return (short) 45507; }
    @Override public short uniffi_croft_plus_ffi_checksum_func_update_verify() { return (short) 26051; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_code_for_peer() { return (short) 25078; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_configure() { return (short) 59626; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_device_id() { return (short) 42950; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_devices() { return (short) 18801; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_enrol() { return (short) 100; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_enrol_additional() { return (short) 52388; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_listen() { return (short) 40343; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_lookup() { return (short) 30478; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_plan_active() { return (short) 62286; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_public_hex() { return (short) 5058; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_receive_file() { return (short) 58097; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_reset_chat() { return (short) 6292; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_revoke_device() { return (short) 50476; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_send() { return (short) 48543; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_send_file() { return (short) 28162; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_set_device_label() { return (short) 52767; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_sign_in_code() { return (short) 13780; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_sign_out() { return (short) 53239; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_sim_cancel() { return (short) 17444; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_sim_proof_sms() { return (short) 47905; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_sim_subscribe() { return (short) 17754; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_status() { return (short) 19815; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_stop() { return (short) 24505; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_subscription() { return (short) 32898; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_bells_due() { return (short) 42776; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_check() { return (short) 31468; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_configured() { return (short) 15094; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_msg_waiting() { return (short) 49491; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_bucket_msg_withdraw() { return (short) 22059; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_clear_bucket() { return (short) 45153; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_configure_bucket() { return (short) 16449; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_operator_view() { return (short) 8242; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_poll_now() { return (short) 46669; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_redeem_coupon() { return (short) 23601; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_accept() { return (short) 23534; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_answer() { return (short) 21794; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_bell() { return (short) 55022; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_key() { return (short) 18789; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_number() { return (short) 41916; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_contact_shown() { return (short) 10140; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_forget() { return (short) 23929; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_goodbye() { return (short) 32208; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_ignore_change() { return (short) 59776; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_incoming() { return (short) 36783; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_incoming_trusted() { return (short) 21687; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_key_shown() { return (short) 29968; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_linked_numbers() { return (short) 22927; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_note_delivery() { return (short) 46735; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_peers() { return (short) 64994; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_probe() { return (short) 38139; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_hello_start() { return (short) 10917; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_safety_number() { return (short) 49760; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_outbox() { return (short) 27227; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_private_close() { return (short) 14178; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_private_open() { return (short) 49775; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_private_state() { return (short) 48172; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_route_of() { return (short) 3165; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_set_route() { return (short) 63039; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_start_private() { return (short) 48871; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusengine_stop_private() { return (short) 22982; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plushooks_incoming() { return (short) 59256; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plushooks_connection() { return (short) 6701; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_add_channel() { return (short) 27593; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_add_member() { return (short) 56966; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_answer() { return (short) 49892; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_create() { return (short) 1845; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_forget() { return (short) 8167; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_info() { return (short) 42501; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_invite_link() { return (short) 50531; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_leave() { return (short) 37619; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_list() { return (short) 31010; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_on_incoming() { return (short) 29515; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_post() { return (short) 25728; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_posts() { return (short) 41253; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_refuse() { return (short) 10639; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_remove_channel() { return (short) 7142; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_remove_member() { return (short) 27115; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_request_join() { return (short) 28656; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_set_expire() { return (short) 41475; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_set_role() { return (short) 59189; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_pluscircles_wipe() { return (short) 6731; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_answer() { return (short) 6730; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_answer_add() { return (short) 37718; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_changes() { return (short) 43185; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_create() { return (short) 58402; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_find() { return (short) 28661; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_forget() { return (short) 14406; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_info() { return (short) 54095; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_leave() { return (short) 28012; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_list() { return (short) 35773; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_on_incoming() { return (short) 8661; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_propose_add() { return (short) 16252; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_remove() { return (short) 24972; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusgroups_to_invite() { return (short) 53268; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_cancel() { return (short) 43178; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_enqueue() { return (short) 4189; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_pending() { return (short) 3027; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_resend_standard() { return (short) 25689; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_send_ephemeral() { return (short) 1083; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_state() { return (short) 3719; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusoutbox_tick() { return (short) 26541; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusprivatehooks_incoming_private() { return (short) 11701; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusprivatehooks_link_state() { return (short) 18992; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_acks_due() { return (short) 53860; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_is_typing() { return (short) 2807; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_on_ack() { return (short) 14430; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_on_incoming() { return (short) 38012; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_send_prepare() { return (short) 1259; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_send_prepare_group() { return (short) 38395; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_set_disappear() { return (short) 35503; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_tick() { return (short) 6925; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_unacked() { return (short) 33797; }
    @Override public short uniffi_croft_plus_ffi_checksum_method_plusstreams_withdraw() { return (short) 46733; }
    @Override public short uniffi_croft_plus_ffi_checksum_constructor_plusengine_new() { return (short) 65042; }
    @Override public short uniffi_croft_plus_ffi_checksum_constructor_pluscircles_new() { return (short) 6568; }
    @Override public short uniffi_croft_plus_ffi_checksum_constructor_plusgroups_new() { return (short) 8266; }
    @Override public short uniffi_croft_plus_ffi_checksum_constructor_plusstreams_new() { return (short) 9007; }

    public long uniffi_croft_plus_ffi_fn_clone_pluscircles(long handle, UniffiRustCallStatus status) {
        return clone(CIRCLES, handle, status);
    }

    public long uniffi_croft_plus_ffi_fn_clone_plusengine(long handle, UniffiRustCallStatus status) {
        return clone(ENGINES, handle, status);
    }

    public long uniffi_croft_plus_ffi_fn_clone_plusgroups(long handle, UniffiRustCallStatus status) {
        return clone(GROUPS, handle, status);
    }

    public long uniffi_croft_plus_ffi_fn_clone_plushooks(long handle, UniffiRustCallStatus status) {
        unavailable(status, null, 0L);
        return 0L;
    }

    public long uniffi_croft_plus_ffi_fn_clone_plusoutbox(long handle, UniffiRustCallStatus status) {
        return clone(OUTBOXES, handle, status);
    }

    public long uniffi_croft_plus_ffi_fn_clone_plusprivatehooks(long handle, UniffiRustCallStatus status) {
        unavailable(status, null, 0L);
        return 0L;
    }

    public long uniffi_croft_plus_ffi_fn_clone_plusstreams(long handle, UniffiRustCallStatus status) {
        return clone(STREAMS, handle, status);
    }

    public long uniffi_croft_plus_ffi_fn_constructor_pluscircles_new(RustBuffer.ByValue a0, UniffiRustCallStatus status) {
        return open(CIRCLES, a0, status);
    }

    public long uniffi_croft_plus_ffi_fn_constructor_plusengine_new(RustBuffer.ByValue a0, UniffiRustCallStatus status) {
        return open(ENGINES, a0, status);
    }

    public long uniffi_croft_plus_ffi_fn_constructor_plusgroups_new(RustBuffer.ByValue a0, UniffiRustCallStatus status) {
        return open(GROUPS, a0, status);
    }

    public long uniffi_croft_plus_ffi_fn_constructor_plusstreams_new(RustBuffer.ByValue a0, UniffiRustCallStatus status) {
        return open(STREAMS, a0, status);
    }

    public void uniffi_croft_plus_ffi_fn_free_pluscircles(long handle, UniffiRustCallStatus status) {
        free(CIRCLES, handle, status);
    }

    public void uniffi_croft_plus_ffi_fn_free_plusengine(long handle, UniffiRustCallStatus status) {
        free(ENGINES, handle, status);
    }

    public void uniffi_croft_plus_ffi_fn_free_plusgroups(long handle, UniffiRustCallStatus status) {
        free(GROUPS, handle, status);
    }

    public void uniffi_croft_plus_ffi_fn_free_plushooks(long handle, UniffiRustCallStatus status) {
        unavailable(status, null, 0L);
    }

    public void uniffi_croft_plus_ffi_fn_free_plusoutbox(long handle, UniffiRustCallStatus status) {
        free(OUTBOXES, handle, status);
    }

    public void uniffi_croft_plus_ffi_fn_free_plusprivatehooks(long handle, UniffiRustCallStatus status) {
        unavailable(status, null, 0L);
    }

    public void uniffi_croft_plus_ffi_fn_free_plusstreams(long handle, UniffiRustCallStatus status) {
        free(STREAMS, handle, status);
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_msg_build_text(RustBuffer.ByValue a0, RustBuffer.ByValue a1, RustBuffer.ByValue a2, long a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeOutMsg.INSTANCE.lower(MsgWire.buildText(string(a0), optString(a1), optString(a2), a3)));
    }

    /**
     * UniFFI's scaffolding runs every exported function under a guard that catches a panic into
     * the call status. This function, and the others here that skip call, write nothing to the
     * status, so any exception they throw reaches the Java caller directly. For example, with a0 =
     * 0 and a1 = 500 the result is 500, and with a0 = 300 and a1 = 500 it is 300.
     */
    public long uniffi_croft_plus_ffi_fn_func_msg_clamp_ts(long a0, long a1, UniffiRustCallStatus status) {
        return a0 <= 0L || a0 > a1 ? a1 : a0;
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_msg_parse(RustBuffer.ByValue a0, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalTypeMsgRec.INSTANCE.lower(MsgWire.parse(string(a0))));
    }

    public void uniffi_croft_plus_ffi_fn_func_plus_set_own_build(int a0, UniffiRustCallStatus status) {
        EngineState.ownBuild = a0;
    }

    /**
     * Outside call, so an exception from Tablet.running() propagates to the caller instead of
     * being set in the status as the Rust scaffolding would do.
     */
    public byte uniffi_croft_plus_ffi_fn_func_tablet_running(UniffiRustCallStatus status) {
        return Tablet.running() ? (byte) 1 : (byte) 0;
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_tablet_start(RustBuffer.ByValue a0, short a1, short a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeTabletInfo.INSTANCE.lower(
                Tablet.start(string(a0), a1 & 0xFFFF, a2 & 0xFFFF, string(a3), string(a4))));
    }

    public void uniffi_croft_plus_ffi_fn_func_tablet_stop(UniffiRustCallStatus status) {
        call(status, null, () -> {
            Tablet.stop();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_update_changes_since(RustBuffer.ByValue a0, long a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeUpdateChange.INSTANCE.lower(
                Updates.changesSince(FfiConverterTypeUpdateManifest.INSTANCE.lift(a0), a1)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_update_judge(RustBuffer.ByValue a0, long a1, RustBuffer.ByValue a2, long a3, byte a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeUpdateVerdict.INSTANCE.lower(Updates.judge(
                FfiConverterTypeUpdateManifest.INSTANCE.lift(a0), a1, FfiConverterTypeUpdateState.INSTANCE.lift(a2), a3, a4 != 0)));
    }

    public long uniffi_croft_plus_ffi_fn_func_update_max_download_bytes(UniffiRustCallStatus status) {
        return Updates.MAX_DOWNLOAD_BYTES;
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_update_record_check(RustBuffer.ByValue a0, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeUpdateState.INSTANCE.lower(Updates.recordCheck(
                FfiConverterTypeUpdateState.INSTANCE.lift(a0), FfiConverterOptionalTypeUpdateManifest.INSTANCE.lift(a1), a2)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_func_update_verify(RustBuffer.ByValue a0, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeUpdateManifest.INSTANCE.lower(
                Updates.verify(string(a0), FfiConverterByteArray.INSTANCE.lift(a1), string(a2))));
    }

    public void uniffi_croft_plus_ffi_fn_init_callback_vtable_plushooks(UniffiVTableCallbackInterfacePlusHooks.UniffiByValue a0) {
        plusHooks = a0;
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_add_channel(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, byte a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).addChannel(string(a1), string(a2), FfiConverterSequenceString.INSTANCE.lift(a3), a4 != 0)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_add_member(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).addMember(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_answer(long handle, RustBuffer.ByValue a1, byte a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).answer(string(a1), a2 != 0)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_create(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).create(string(a1), string(a2), string(a3), string(a4), string(a5))));
    }

    public void uniffi_croft_plus_ffi_fn_method_pluscircles_forget(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Circles.of(CIRCLES.remove(handle)).forget(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_info(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalString.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).info(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_invite_link(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).inviteLink(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_leave(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).leave(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_list(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceString.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).list()));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_on_incoming(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeCircleIncoming.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).onIncoming(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_post(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).post(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_posts(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).posts(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_refuse(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).refuse(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_remove_channel(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).removeChannel(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_remove_member(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).removeMember(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_request_join(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).requestJoin(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_set_expire(long handle, RustBuffer.ByValue a1, int a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).setExpire(string(a1), a2)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_set_role(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).setRole(string(a1), string(a2), string(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_pluscircles_wipe(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Circles.of(CIRCLES.remove(handle)).wipe(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_bells_due(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceString.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).linkedNumbers(true)));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_bucket_check(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).bucket.list("check/");
            return null;
        });
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_bucket_configured(long handle, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> FfiConverterBoolean.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).bucket.configured()));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_bucket_msg_waiting(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> FfiConverterBoolean.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).waiting(string(a1), string(a2))));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_bucket_msg_withdraw(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> FfiConverterBoolean.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).withdraw(string(a1), string(a2))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_clear_bucket(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).bucket.clear();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_code_for_peer(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypePlusCode.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).code(string(a1))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_configure(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        call(status, null, () -> {
            ENGINES.remove(handle).configure(string(a1), string(a2));
            return null;
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_configure_bucket(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).bucket.configure(string(a1), string(a2), string(a3), string(a4));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_device_id(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(ENGINES.remove(handle).deviceId()));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_devices(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            return FfiConverterSequenceTypePlusDevice.INSTANCE.lower(Account.devices());
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_enrol(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            string(a1);
            string(a2);
            return FfiConverterString.INSTANCE.lower(Account.enrol());
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_enrol_additional(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            string(a1);
            string(a2);
            return FfiConverterString.INSTANCE.lower(Account.enrol());
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_accept(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterByteArray.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).accept(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_answer(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, byte a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeHelloEvent.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).answer(string(a1), FfiConverterByteArray.INSTANCE.lift(a2), a3 != 0, string(a4))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_bell(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterByteArray.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).bell(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_key(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).contact(string(a1), "key")));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_number(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).contact(string(a1), "number")));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_hello_contact_shown(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> Hello.of(ENGINES.remove(handle)).shown(string(a1)) ? (byte) 1 : (byte) 0);
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_hello_forget(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Hello.of(ENGINES.remove(handle)).forget(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_goodbye(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterByteArray.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).goodbye(string(a1))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_hello_ignore_change(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Hello.of(ENGINES.remove(handle)).ignoreChange(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_incoming(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeHelloEvent.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).incoming(string(a1), FfiConverterByteArray.INSTANCE.lift(a2), false)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_incoming_trusted(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeHelloEvent.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).incoming(string(a1), FfiConverterByteArray.INSTANCE.lift(a2), true)));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_hello_key_shown(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> Hello.of(ENGINES.remove(handle)).shown(string(a1)) ? (byte) 1 : (byte) 0);
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_linked_numbers(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceString.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).linkedNumbers(false)));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_hello_note_delivery(long handle, RustBuffer.ByValue a1, byte a2, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Hello.of(ENGINES.remove(handle)).noteDelivery(string(a1), a2 != 0);
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_peers(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeHelloPeer.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).peers()));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_probe(long handle, RustBuffer.ByValue a1, byte a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterByteArray.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).probe(string(a1), a2 != 0)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_hello_start(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterByteArray.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).start(string(a1))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_listen(long handle, long a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).listen(a1);
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_lookup(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Hello.of(ENGINES.remove(handle)).lookup(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_operator_view(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            string(a1);
            return FfiConverterString.INSTANCE.lower(Account.operatorView());
        });
    }

    public long uniffi_croft_plus_ffi_fn_method_plusengine_outbox(long handle, UniffiRustCallStatus status) {
        return call(status, 0L, () -> OUTBOXES.insert(ENGINES.remove(handle)));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusengine_plan_active(long handle, UniffiRustCallStatus status) {
        // The engine's account server never grants a plan, so none is active.
        call(status, null, () -> ENGINES.remove(handle));
        return (byte) 0;
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_poll_now(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).pollNow();
            return null;
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_private_close(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).privateClose(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_private_open(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).privateOpen(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_private_state(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).privateState(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_public_hex(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(ENGINES.remove(handle).publicHex()));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_receive_file(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).receiveFile(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_redeem_coupon(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            for (RustBuffer.ByValue arg : new RustBuffer.ByValue[] {a1, a2, a3, a4}) {
                string(arg);
            }
            return FfiConverterTypePlanGrant.INSTANCE.lower(Account.redeemCoupon());
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_reset_chat(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).streams.reset(string(a1));
            return null;
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_revoke_device(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            ENGINES.remove(handle);
            string(a1);
            Account.changeDevice();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_route_of(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).routeOf(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_safety_number(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(ENGINES.remove(handle).safetyNumber(string(a1))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_send(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).send(string(a1), string(a2), string(a3));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_send_file(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(ENGINES.remove(handle)).sendFile(string(a1), string(a2))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_set_device_label(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            ENGINES.remove(handle);
            string(a1);
            Account.changeDevice();
            return null;
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_set_route(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).setRoute(string(a1), string(a2));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_sign_in_code(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            return FfiConverterTypePlusCode.INSTANCE.lower(Account.signInCode());
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_sign_out(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            ENGINES.remove(handle);
            Account.signOut();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_sim_cancel(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            return FfiConverterTypePlusSub.INSTANCE.lower(Account.unpaid());
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_sim_proof_sms(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        call(status, null, () -> {
            ENGINES.remove(handle);
            string(a1);
            string(a2);
            Account.simProofSms();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_sim_subscribe(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            return FfiConverterTypePlusSub.INSTANCE.lower(Account.unpaid());
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_start_private(long handle, long a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).startPrivate(a1);
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_status(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypePlusStatus.INSTANCE.lower(ENGINES.remove(handle).status()));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_stop(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).stop();
            return null;
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusengine_stop_private(long handle, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(ENGINES.remove(handle)).stopPrivate();
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusengine_subscription(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            ENGINES.remove(handle);
            return FfiConverterTypePlusSub.INSTANCE.lower(Account.unpaid());
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_answer(long handle, RustBuffer.ByValue a1, byte a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).answer(string(a1), a2 != 0, FfiConverterSequenceString.INSTANCE.lift(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_answer_add(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, byte a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).answerAdd(string(a1), string(a2), a3 != 0, FfiConverterSequenceString.INSTANCE.lift(a4))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_changes(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupChange.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).changes(string(a1), FfiConverterSequenceString.INSTANCE.lift(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_create(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, RustBuffer.ByValue a6, RustBuffer.ByValue a7, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeGroupCreated.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).create(string(a1), string(a2), string(a3), string(a4), FfiConverterSequenceString.INSTANCE.lift(a5), string(a6), FfiConverterSequenceString.INSTANCE.lift(a7))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_find(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            RustBuffer.Companion.free$plus(a2);
            return FfiConverterOptionalString.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).find(string(a1)));
        });
    }

    public void uniffi_croft_plus_ffi_fn_method_plusgroups_forget(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Groups.of(GROUPS.remove(handle)).forget(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_info(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalTypeGroupInfo.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).info(string(a1), FfiConverterSequenceString.INSTANCE.lift(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_leave(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).leave(string(a1), FfiConverterSequenceString.INSTANCE.lift(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_list(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupInfo.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).list(FfiConverterSequenceString.INSTANCE.lift(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_on_incoming(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, UniffiRustCallStatus status) {
        return call(status, empty(), () -> {
            RustBuffer.Companion.free$plus(a3);
            return FfiConverterTypeGroupIncoming.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).onIncoming(string(a1), string(a2), string(a4), FfiConverterSequenceString.INSTANCE.lift(a5)));
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_propose_add(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).proposeAdd(string(a1), string(a2), FfiConverterSequenceString.INSTANCE.lift(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_remove(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).remove(string(a1), string(a2), FfiConverterSequenceString.INSTANCE.lift(a3))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusgroups_to_invite(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeGroupOut.INSTANCE.lower(Groups.of(GROUPS.remove(handle)).toInvite(string(a1), FfiConverterSequenceString.INSTANCE.lift(a2))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plushooks_connection(long handle, byte a1, UniffiRustCallStatus status) {
        unavailable(status, null, 0L);
    }

    public void uniffi_croft_plus_ffi_fn_method_plushooks_incoming(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, long a6, UniffiRustCallStatus status) {
        unavailable(status, null, 0L, a1, a2, a3, a4, a5);
    }

    public void uniffi_croft_plus_ffi_fn_method_plusoutbox_cancel(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(OUTBOXES.remove(handle)).cancel(string(a1));
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusoutbox_enqueue(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterString.INSTANCE.lower(Transport.of(OUTBOXES.remove(handle)).enqueue(string(a1), string(a2), string(a3), string(a4))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusoutbox_pending(long handle, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeOutboxItem.INSTANCE.lower(Transport.of(OUTBOXES.remove(handle)).pending()));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusoutbox_resend_standard(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(OUTBOXES.remove(handle)).resendStandard(string(a1));
            return null;
        });
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusoutbox_send_ephemeral(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> FfiConverterBoolean.INSTANCE.lower(Transport.of(OUTBOXES.remove(handle)).sendEphemeral(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusoutbox_state(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalTypeOutboxItem.INSTANCE.lower(Transport.of(OUTBOXES.remove(handle)).state(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusoutbox_tick(long handle, long a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeOutboxEvent.INSTANCE.lower(Transport.of(OUTBOXES.remove(handle)).tick(a1)));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusprivatehooks_incoming_private(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, long a6, UniffiRustCallStatus status) {
        unavailable(status, null, 0L, a1, a2, a3, a4, a5);
    }

    public void uniffi_croft_plus_ffi_fn_method_plusprivatehooks_link_state(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        unavailable(status, null, 0L, a1, a2, a3);
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_acks_due(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeDelivery.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.acksDue(string(a1))));
    }

    public byte uniffi_croft_plus_ffi_fn_method_plusstreams_is_typing(long handle, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        return call(status, (byte) 0, () -> FfiConverterBoolean.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.isTyping(string(a1), a2)));
    }

    public int uniffi_croft_plus_ffi_fn_method_plusstreams_on_ack(long handle, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        return call(status, 0, () -> Transport.of(STREAMS.remove(handle)).streams.onAck(string(a1), a2));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_on_incoming(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeDelivery.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.onIncoming(string(a1), string(a2))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_send_prepare(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, long a6, RustBuffer.ByValue a7, RustBuffer.ByValue a8, RustBuffer.ByValue a9, byte a10, RustBuffer.ByValue a11, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalTypeOutMsg.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.prepare(string(a1), string(a2),
                optString(a3), optString(a4), optString(a5), a6, optString(a7), optString(a8),
                FfiConverterOptionalBoolean.INSTANCE.lift(a9), a10 != 0, FfiConverterOptionalTypeNoteRec.INSTANCE.lift(a11),
                null, null)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_send_prepare_group(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterTypeOutMsg.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.prepare(string(a1), "msg", string(a2),
                null, null, 0L, null, null, null, false, null, string(a3), FfiConverterSequenceString.INSTANCE.lift(a4))));
    }

    public void uniffi_croft_plus_ffi_fn_method_plusstreams_set_disappear(long handle, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        call(status, null, () -> {
            Transport.of(STREAMS.remove(handle)).streams.setDisappear(string(a1), a2);
            return null;
        });
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_tick(long handle, long a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypePeerDeliveries.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.tick(a1)));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_unacked(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterSequenceTypeOutMsg.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.unacked(string(a1))));
    }

    public RustBuffer.ByValue uniffi_croft_plus_ffi_fn_method_plusstreams_withdraw(long handle, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        return call(status, empty(), () -> FfiConverterOptionalTypeOutMsg.INSTANCE.lower(Transport.of(STREAMS.remove(handle)).streams.withdraw(string(a1), a2)));
    }

    public void uniffi_croft_plus_ffi_fn_init_callback_vtable_plusprivatehooks(UniffiVTableCallbackInterfacePlusPrivateHooks.UniffiByValue a0) {
        plusPrivateHooks = a0;
    }
}
