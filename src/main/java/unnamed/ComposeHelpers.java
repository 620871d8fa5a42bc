package unnamed;

public final class ComposeHelpers {
    /** One step of a data-class hash over a float: (hash + value's hash) * factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
