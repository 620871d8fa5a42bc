/*
 * Singleton marker that selects constructors building an object with no native handle.
 */
package uniffi.croft_plus_ffi;

public final class NoHandle {
    public static final int $stable = 0;
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {}
}
