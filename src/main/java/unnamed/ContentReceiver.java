package unnamed;

/** A layout content receiver; see ContentScope. */
public interface ContentReceiver {
}
