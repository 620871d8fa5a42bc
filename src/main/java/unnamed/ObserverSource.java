package unnamed;

/** What a lifecycle observer hands its effect factory when the owner starts. */
public interface ObserverSource {
}
