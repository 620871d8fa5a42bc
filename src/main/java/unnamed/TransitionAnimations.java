package unnamed;

import java.util.Objects;

public final class TransitionAnimations {
    /**
     * The transition's animation of a value from initialValue to targetValue, remembered per transition.
     * Animations snap, so the value is at targetValue at once.
     */
    public static TransitionAnimationState create(Transition transition, Object initialValue, Object targetValue, TransitionSpec spec,
            VectorConverter converter, ComposerBlock composer, int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object slot = composer.rememberedValue();
        if (transitionChanged || slot == ComposeConstants.EMPTY) {
            slot = new TransitionAnimation(initialValue);
            composer.updateRememberedValue(slot);
        }
        TransitionAnimation animation = (TransitionAnimation) slot;
        if (!Objects.equals(animation.target, targetValue)) {
            animation.target = targetValue;
            animation.updateValue(targetValue);
        }
        return animation;
    }
}
