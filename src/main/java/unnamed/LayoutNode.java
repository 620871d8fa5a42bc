package unnamed;

/**
 * The layout node as the node setters use it: its composition locals, its chain of modifier nodes,
 * its layout direction, its owner, density and view configuration.
 */
public abstract class LayoutNode implements ComposeUiNode {
    public CompositionMarker compositionLocals;
    public final NodeChain nodeChain = new NodeChain();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LayoutNodeOwner owner;
    public Density density;
    public TouchConfiguration viewConfiguration;

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final void setViewConfiguration(TouchConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
