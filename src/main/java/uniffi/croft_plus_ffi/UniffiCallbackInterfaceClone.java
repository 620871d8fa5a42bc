/*
 * JNA callback that takes a long handle and returns another long handle; it may throw
 * InternalException.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
   long callback(long handle) throws InternalException;
}
