/*
 * Renders a fixed text as a button label, taking either a plain two-argument call or a
 * three-argument call whose scope is ignored.
 */
package unnamed;

/** A button's text label (kinds 6 and 7 of the one-button notice). */
public final class ButtonTextLabel implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final String text;

    /**
     * kind is not kept, so every kind renders alike.
     */
    public ButtonTextLabel(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ButtonStyle.ScopedLabel(text).invoke(composer, changed);
    }

    /**
     * Drops the scope and renders exactly as the two-argument call does.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
