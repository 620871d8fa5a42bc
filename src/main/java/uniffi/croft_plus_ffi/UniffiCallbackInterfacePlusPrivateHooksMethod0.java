/*
 * Gives the signature the library calls when a private message arrives: the handle picks the Java
 * hooks object, the text fields arrive as RustBuffers and the timestamp arrives as a long.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback for PlusPrivateHooks.incomingPrivate; errors are reported in uniffiCallStatus.
 */
public interface UniffiCallbackInterfacePlusPrivateHooksMethod0 extends Callback {
   /**
    * JNA matches arguments by position, so this order must stay the same as the native slot's
    * order.
    */
   void callback(long uniffiHandle, RustBuffer.ByValue sender, RustBuffer.ByValue recipient, RustBuffer.ByValue kind, RustBuffer.ByValue payload, RustBuffer.ByValue messageId, long timestamp, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
