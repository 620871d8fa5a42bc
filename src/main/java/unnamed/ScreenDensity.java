package unnamed;

/** A density that converts pixels back to dp. */
public interface ScreenDensity extends Density {
    default float toDp(int px) {
        return px / getDensityScale();
    }
}
