package unnamed;

/** A row's content receiver; see ContentScope. */
public interface RowContentScope {
}
