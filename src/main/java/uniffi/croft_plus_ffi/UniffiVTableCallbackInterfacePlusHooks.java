/*
 * Mirrors the native table of function pointers that Rust uses to call back into a PlusHooks
 * object. It holds free and clone entries for handles, followed by one entry per interface method.
 * JNA turns each Callback field into a native function pointer in the listed order. The bitmask
 * constructors null out chosen entries, the no-argument constructors leave all four null, and
 * uniffiSetValue$plus copies every entry from another table.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * The order must match the Rust vtable. Rust calls entries by position, so swapping two names
 * would route calls to the wrong callback.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "incoming", "connection"})
public class UniffiVTableCallbackInterfacePlusHooks extends Structure {
    public static final int $stable = 8;

    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfacePlusHooksMethod0 incoming;
    public UniffiCallbackInterfacePlusHooksMethod1 connection;

    // Each set bit in defaults makes the matching argument null.
    public UniffiVTableCallbackInterfacePlusHooks(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlusHooksMethod0 incoming,
            UniffiCallbackInterfacePlusHooksMethod1 connection, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults = 12 sets bits 4 and 8, so uniffiFree and uniffiClone are kept while
        // incoming and connection become null. defaults = 15 nulls all four.
        this((defaults & 1) != 0 ? null : uniffiFree, (defaults & 2) != 0 ? null : uniffiClone,
                (defaults & 4) != 0 ? null : incoming, (defaults & 8) != 0 ? null : connection);
    }

    // Copies the callback references. Both tables then point at the same callback objects.
    public final void uniffiSetValue$plus(UniffiVTableCallbackInterfacePlusHooks other) {
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        incoming = other.incoming;
        connection = other.connection;
    }

    public UniffiVTableCallbackInterfacePlusHooks(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlusHooksMethod0 incoming,
            UniffiCallbackInterfacePlusHooksMethod1 connection) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.incoming = incoming;
        this.connection = connection;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePlusHooks implements
            Structure.ByValue {
        public static final int $stable = 8;

        // Each set bit in defaults makes the matching argument null.
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfacePlusHooksMethod0 incoming, UniffiCallbackInterfacePlusHooksMethod1 connection,
                int defaults, DefaultConstructorMarker marker) {
            // Same masks as the base class. For example, defaults = 1 nulls only uniffiFree.
            this((defaults & 1) != 0 ? null : uniffiFree, (defaults & 2) != 0 ? null : uniffiClone,
                    (defaults & 4) != 0 ? null : incoming, (defaults & 8) != 0 ? null : connection);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfacePlusHooksMethod0 incoming, UniffiCallbackInterfacePlusHooksMethod1 connection) {
            super(uniffiFree, uniffiClone, incoming, connection);
        }

        public UniffiByValue() {
            this(null, null, null, null);
        }
    }

    // Produces a table whose four entries are null. The entries must be assigned before the table
    // is handed to Rust.
    public UniffiVTableCallbackInterfacePlusHooks() {
        this(null, null, null, null);
    }
}
