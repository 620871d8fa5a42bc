package unnamed;

/** A horizontal alignment: 0 start, 1 center, 2 end. */
public final class EdgeAlignment {
    public final byte edge;

    public EdgeAlignment(byte edge) {
        this.edge = edge;
    }
}
