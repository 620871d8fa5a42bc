package unnamed;

/** The active network's kind; the diagnostics map labels by this order. */
public enum NetworkType {
    WIFI, MOBILE, NONE, OTHER
}
