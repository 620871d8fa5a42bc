package unnamed;

/**
 * One shared provider built once from a kind 0 factory.
 */
public abstract class DefaultAnimationHolder {
    public static final ValueProvider DefaultAnimation;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 0);
        DefaultAnimation = new ValueProvider(defaultValueFactory, (byte) 0);
    }
}
