/*
 * Computes a float from a packed long and the current Density.
 */
package unnamed;

public interface FractionCalculator {
    float calculate(long tempByte, Density density);
}
