package unnamed;

public final class sd {
    /** The value of a composition local in a locals map. */
    public static Object K(th1 locals, Object key) {
        return ((CompositionMarker) locals).get(key);
    }
}
