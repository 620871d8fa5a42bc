package unnamed;

/** The scope a lazy list's item content runs in. */
public interface DataScope {
}
