/*
 * JNA callback taking a handle, five RustBuffer arguments and a long timestamp; it returns void
 * and is also passed an out-pointer and a call status.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePlusHooksMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue peer, RustBuffer.ByValue body, RustBuffer.ByValue id, RustBuffer.ByValue kind, RustBuffer.ByValue group, long timestamp, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
