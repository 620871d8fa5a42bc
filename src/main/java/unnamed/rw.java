package unnamed;

/** A modifier node that reads composition locals through its delegate K. */
public class rw extends s61 {
}
