package unnamed;

/** One animated value of a transition, read as a state. */
public interface TransitionAnimationState extends AnimatedValue {
}
