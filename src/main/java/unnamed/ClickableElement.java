package unnamed;

/** The clickable element: a tap runs onClick while enabled; the press shows in the interaction source. */
public final class ClickableElement implements jg1 {
    final ScopeState source;
    final boolean enabled;
    final RangeInfo role;
    final Object onClick;

    public ClickableElement(ScopeState source, Object indicationFactory, boolean useLocalIndication, boolean enabled, String label, RangeInfo role, Object onClick) {
        this.source = source;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public boolean pointer(LayoutItem node, int kind, float delta) {
        if (!enabled) return false;
        if (kind == 3 || kind == 4) {
            if (source != null) source.pressed.setValue(kind == 3);
            return false;
        }
        if (kind != 0) return false;
        ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClickableElement && ((ClickableElement) o).source == source && ((ClickableElement) o).enabled == enabled
                && ((ClickableElement) o).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) + (enabled ? 1 : 0);
    }
}
