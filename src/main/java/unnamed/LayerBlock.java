package unnamed;

import kotlin.Unit;

/** A graphics layer's block: kind 3 sets the layer's alpha to the animation's value. */
public final class LayerBlock implements FailureCallback {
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
