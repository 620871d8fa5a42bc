package unnamed;

/** The root group of a vector image. */
public final class StyleGroup {
}
