package unnamed;

/** Converts an animated value to and from an animation vector; animations snap, so nothing converts. */
public final class VectorConverter {
}
