package unnamed;

/** Density with conversions back to dp; see Density. */
public interface ScreenDensity extends d30 {
    float toDp(int px);
}
