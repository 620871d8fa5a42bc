package unnamed;

/** Density with conversions back to dp; see Density. */
public interface ScreenDensity extends Density {
    float toDp(int px);
}
