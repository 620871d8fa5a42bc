package unnamed;

/** The motion scheme's spring tokens. */
public enum SpringSpeed {
    FastEffects,
    FastSpatial,
    DefaultSpatial,
    SlowSpatial
}
