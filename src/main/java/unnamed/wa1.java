package unnamed;

public final class wa1 {
    /** The attached node's locals changed. */
    public static void c(s61 node) {
        node.A0();
    }
}
