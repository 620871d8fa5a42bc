package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback taking the connected flag as a byte, with its result written through uniffiOutReturn.
 */
public interface UniffiCallbackInterfacePlusHooksMethod1 extends Callback {
   void callback(long uniffiHandle, byte connected, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
