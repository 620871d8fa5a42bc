package unnamed;

/** A child a measure policy measures. */
public interface IntrinsicChild {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    /** The width the child wants for a given height. */
    default int intrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }
}
