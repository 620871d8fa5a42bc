/*
 * Holds one shared ValueProvider built from DefaultValueFactory kind 0.
 */
package unnamed;

public abstract class DefaultAnimationHolder {
    public static final ValueProvider DefaultAnimation;

    static {
        DefaultAnimation = new ValueProvider(new DefaultValueFactory((byte) 0), (byte) 0);
    }
}
