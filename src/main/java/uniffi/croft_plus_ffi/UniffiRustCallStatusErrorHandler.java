/*
 * Turns the error buffer of a failed Rust call into an error value of type E.
 */
package uniffi.croft_plus_ffi;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuffer);
}
