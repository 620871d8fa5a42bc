package unnamed;

/**
 * The clickable element: while enabled a tap runs onClick and a long press onLongClick (when
 * given); the press shows in the interaction source.
 */
public final class ClickableElement implements ElementAdapter {
    final ScopeState source;
    final boolean enabled;
    final Role role;
    final Object onClick;
    final Object onLongClick;

    public ClickableElement(ScopeState source, Object indicationFactory, boolean useLocalIndication, boolean enabled, String label, Role role, Object onClick) {
        this(source, enabled, role, onClick, null);
    }

    public ClickableElement(ScopeState source, boolean enabled, Role role, Object onClick, Object onLongClick) {
        this.source = source;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public boolean pointer(LayoutItem node, int kind, float delta) {
        if (!enabled) return false;
        if (kind == 3 || kind == 4) {
            if (source != null) source.pressed.setValue(kind == 3);
            return false;
        }
        Object action = kind == 0 ? onClick : kind == 1 ? onLongClick : null;
        if (action == null) return false;
        ((kotlin.jvm.functions.Function0<?>) action).invoke();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClickableElement && ((ClickableElement) o).source == source && ((ClickableElement) o).enabled == enabled
                && ((ClickableElement) o).onClick == onClick && ((ClickableElement) o).onLongClick == onLongClick;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) + System.identityHashCode(onLongClick) + (enabled ? 1 : 0);
    }
}
