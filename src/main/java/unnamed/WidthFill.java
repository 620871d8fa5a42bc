/*
 * Builds a size modifier whose only non-NaN argument is the given fraction.
 */
package unnamed;

public final class WidthFill {
    /** fillMaxWidth(fraction). */
    public static ElementAdapter fraction(float fraction) {
        return new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, fraction, Float.NaN);
    }
}
