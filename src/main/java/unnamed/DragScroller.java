package unnamed;

/** A drag that follows the pointer with an animation. */
public final class DragScroller {
    public MotionScope animation;
}
