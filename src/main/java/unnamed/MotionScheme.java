package unnamed;

/** A button's content padding as the dialog button's callers type it (only ever passed null: the defaults). */
public final class MotionScheme {
}
