package unnamed;

/**
 * A modifier node in a node chain: P the next, M its kind bits, N the kind bits of it and those
 * after it, K the node it delegates to, X attached, T its locals to be read again.
 */
public class s61 {
    public s61 P;
    public int M;
    public int N;
    public s61 K = this;
    public boolean X;
    public boolean T;

    /** The layout direction or locals it reads changed. */
    public void A0() {
        T = true;
    }
}
