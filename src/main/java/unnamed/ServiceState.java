package unnamed;

/** The state a watched service reports. */
public enum ServiceState {
    ShutDown
}
