package uniffi.croft_plus_ffi;

import com.sun.jna.Callback;

// JNA callback for Rust future continuations
public interface UniffiRustFutureContinuationCallback extends Callback {
    /**
     * Invoked from native code; data and pollResult arrive as a raw long and a raw byte.
     */
    public void callback(
        long data,
        byte pollResult);
}
