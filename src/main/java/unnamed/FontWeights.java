/*
 * Exposes TextWeight.HEADING as the constant HEADING.
 */
package unnamed;

public final class FontWeights {
    public static final TextWeight HEADING = TextWeight.HEADING;
}
