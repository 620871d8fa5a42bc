package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback for PlusPrivateHooks.linkState; errors are reported in uniffiCallStatus.
 */
public interface UniffiCallbackInterfacePlusPrivateHooksMethod1 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue peer, RustBuffer.ByValue state, RustBuffer.ByValue detail, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
