package unnamed;

/** An interaction source a field reports its focus through. */
public interface FocusSource {
}
