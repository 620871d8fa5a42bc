package unnamed;

/** Composes a lazy layout's items; b gives the current item provider. */
public final class bw0 {
    public final hg0 b;

    public bw0(hg0 b) {
        this.b = b;
    }
}
