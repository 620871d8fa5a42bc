package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HashUtil {
    /** Remembers the node's composite key hash and sets it on the node. */
    public static void setKeyHash(int remembered, ComposerBlock composer, int hash, Object setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(setter, hash);
    }

    /** Sets the node's composite key hash when inserting or when it differs from the remembered one. */
    public static void setKeyHash(int hash, ComposerBlock composer, Object setter, ComposerBlock same) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            setKeyHash(hash, composer, hash, setter);
        }
    }

    public static void set(int hash, ComposerBlock composer, Object setter, ComposerBlock same) {
        setKeyHash(hash, composer, setter, same);
    }

    /** One step of a data-class hash: (hash + value) * factor. */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** One step of a generated hashCode: (hash of value + hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
