/*
 * Exposes the int constant NONE, assigned 0 when the class initializes.
 */
package unnamed;

public abstract class FloatBits {
    public static final int NONE;

    static {
        NONE = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
