/*
 * JNA callback that receives a long handle and returns nothing.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
