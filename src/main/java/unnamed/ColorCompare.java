package unnamed;

/** Equality of packed colours under another name; see ColorEquality. */
public final class ColorCompare extends ColorEquality {
}
