package unnamed;

/** The theme under the name the muted detail texts read it by. */
public class Dimens extends TextSettings {
    public final long muted;

    Dimens(boolean dark) {
        super(dark);
        muted = onSurfaceVariant;
    }
}
