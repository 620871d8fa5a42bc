package unnamed;

/** The state a watched session reports. */
public enum SessionState {
    START
}
