/*
 * Mirrors the native function-pointer table for the PlusPrivateHooks callback interface. It holds
 * free and clone entries for handles, then incomingPrivate and linkState. JNA writes the four
 * Callback fields as native function pointers in the listed order. Bitmask constructors null out
 * selected entries, the no-argument constructors null all of them, and uniffiSetValue$plus copies
 * each entry from another table.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

/**
 * Rust reaches entries by their position in the struct, so this order has to match the Rust vtable
 * definition exactly.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "incomingPrivate", "linkState"})
public class UniffiVTableCallbackInterfacePlusPrivateHooks extends Structure {
    public static final int $stable = 8;

    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfacePlusPrivateHooksMethod0 incomingPrivate;
    public UniffiCallbackInterfacePlusPrivateHooksMethod1 linkState;

    // Each set bit in defaults makes the matching argument null.
    public UniffiVTableCallbackInterfacePlusPrivateHooks(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlusPrivateHooksMethod0 incomingPrivate,
            UniffiCallbackInterfacePlusPrivateHooksMethod1 linkState, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults = 5 sets bits 1 and 4, nulling uniffiFree and incomingPrivate while
        // keeping uniffiClone and linkState.
        this((defaults & 1) != 0 ? null : uniffiFree, (defaults & 2) != 0 ? null : uniffiClone,
                (defaults & 4) != 0 ? null : incomingPrivate, (defaults & 8) != 0 ? null : linkState);
    }

    // The copy is shallow: both tables refer to the same callback instances afterwards.
    public final void uniffiSetValue$plus(UniffiVTableCallbackInterfacePlusPrivateHooks other) {
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        incomingPrivate = other.incomingPrivate;
        linkState = other.linkState;
    }

    public UniffiVTableCallbackInterfacePlusPrivateHooks(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlusPrivateHooksMethod0 incomingPrivate,
            UniffiCallbackInterfacePlusPrivateHooksMethod1 linkState) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.incomingPrivate = incomingPrivate;
        this.linkState = linkState;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePlusPrivateHooks implements
            Structure.ByValue {
        public static final int $stable = 8;

        // Each set bit in defaults makes the matching argument null.
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfacePlusPrivateHooksMethod0 incomingPrivate,
                UniffiCallbackInterfacePlusPrivateHooksMethod1 linkState, int defaults,
                DefaultConstructorMarker marker) {
            // Bits as in the base class. defaults = 8 nulls only linkState.
            this((defaults & 1) != 0 ? null : uniffiFree, (defaults & 2) != 0 ? null : uniffiClone,
                    (defaults & 4) != 0 ? null : incomingPrivate, (defaults & 8) != 0 ? null : linkState);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfacePlusPrivateHooksMethod0 incomingPrivate,
                UniffiCallbackInterfacePlusPrivateHooksMethod1 linkState) {
            super(uniffiFree, uniffiClone, incomingPrivate, linkState);
        }

        public UniffiByValue() {
            this(null, null, null, null);
        }
    }

    // Leaves every entry null, so the callbacks must be filled in before Rust can use this table.
    public UniffiVTableCallbackInterfacePlusPrivateHooks() {
        this(null, null, null, null);
    }
}
