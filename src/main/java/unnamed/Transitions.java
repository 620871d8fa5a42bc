package unnamed;

public final class Transitions {
    /** Modifier.indication(source, indication): a light veil over the content while pressed. */
    public static ElementAdapter create(UiModifier modifier, ScopeState source, TransitionSpec indication) {
        return modifier.then(new PressVeil(source));
    }

    static final class PressVeil implements ElementAdapter {
        final ScopeState source;

        PressVeil(ScopeState source) {
            this.source = source;
        }

        @Override
        public void draw(LayoutItem node, android.graphics.Canvas canvas, int w, int h) {
            if (source.pressed.getValue()) canvas.drawColor(0x1F000000);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PressVeil && ((PressVeil) o).source == source;
        }

        @Override
        public int hashCode() {
            return source.hashCode();
        }
    }
}
