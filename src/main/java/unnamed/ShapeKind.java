/*
 * Wraps one shape token's kind byte, fixed at construction.
 */
package unnamed;

/** A shape token. */
public final class ShapeKind {
    public final byte kind;

    public ShapeKind(byte kind) {
        this.kind = kind;
    }
}
