/*
 * A stateless singleton: the constructor is private, so INSTANCE is the only value of this type.
 */
package uniffi.croft_plus_ffi;

public final class UniffiWithHandle {
    public static final int $stable = 0;

    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
