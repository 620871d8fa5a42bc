package unnamed;

/** Something that holds a list's scroll owner. */
public interface Holder {
}
