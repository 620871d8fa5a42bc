package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphics layer's block: kind 3 sets the layer's alpha to the animation's value. */
public final class LayerBlock implements Function1<Object, Object> {
    public final TransitionAnimationState animation;
    public final byte kind;

    public LayerBlock(TransitionAnimationState animation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((CroftUi.LayerScope) scope).alpha = ((Number) animation.getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
