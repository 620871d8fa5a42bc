package unnamed;

/** A measure result under its short name. */
public interface u41 {
}
