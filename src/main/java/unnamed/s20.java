package unnamed;

/** A modifier node that delegates to a chain of nodes from Z. */
public class s20 extends s61 {
    public s61 Z;
}
