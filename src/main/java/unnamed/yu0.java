package unnamed;

/**
 * The layout node under its short names, as the node setters use it: l0 the composition locals,
 * p0 the modifier node chain, j0 the layout direction, X the owner; e0 sets the modifier, a0 the
 * density, f0 the view configuration; F/D/E ask for measuring and drawing again; u is the parent.
 */
public abstract class yu0 implements bw {
    public CompositionMarker l0;
    public final ra1 p0 = new ra1();
    public LayoutDirection j0 = LayoutDirection.Ltr;
    public ef1 X;
    public Density density;
    public ki2 viewConfiguration;

    public abstract void e0(Modifier modifier);

    public final void a0(Density density) {
        this.density = density;
    }

    public final void f0(ki2 viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public abstract yu0 u();

    public abstract void D();

    public final void E() {
        D();
    }

    public final void F() {
        D();
    }
}
