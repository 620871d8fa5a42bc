package unnamed;

/** The measure scope of a layout that composes its items while measuring. */
public interface i42 extends v41 {
}
