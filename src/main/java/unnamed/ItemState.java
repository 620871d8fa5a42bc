package unnamed;

/** What a lazy list's item holder currently shows. */
public interface ItemState {
}
