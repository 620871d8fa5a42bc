package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PlanStore.drawAnimatedEffect with the same arguments. */
public final class DrawEffectLambda implements Function2<Object, Object, Object> {
    final PlanStore owner;
    final boolean enabled;
    final FocusSource focusSource;
    final UiModifier modifier;
    final FieldColors colors;
    final ClipShape shape;
    final float focusedWidth, unfocusedWidth;
    final int changed, defaults;

    public DrawEffectLambda(PlanStore owner, boolean enabled, FocusSource focusSource, UiModifier modifier, FieldColors colors, ClipShape shape,
            float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.focusSource = focusSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.drawAnimatedEffect(enabled, focusSource, modifier, colors, shape, focusedWidth, unfocusedWidth, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
