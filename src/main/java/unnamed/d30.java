package unnamed;

/** Density under its short name; see Density. */
public interface d30 extends Density {
}
