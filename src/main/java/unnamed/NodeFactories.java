/*
 * Three names for the one NodeConstructor held in LayoutItem.CONSTRUCTOR.
 */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = LayoutItem.CONSTRUCTOR;
    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final NodeConstructor factory = CONSTRUCTOR;
}
