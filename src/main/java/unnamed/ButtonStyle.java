package unnamed;

public final class ButtonStyle {
    /** clickable(enabled, role, onClick): bit 0 of defaults leaves it enabled; the press shows a veil. */
    public static jg1 clickable(UiModifier modifier, boolean enabled, RangeInfo role, ActionTask onClick, int defaults) {
        return modifier.then(new ComposedModifier(new TransitionContent(null, (defaults & 1) != 0 || enabled, role, onClick)));
    }
}
