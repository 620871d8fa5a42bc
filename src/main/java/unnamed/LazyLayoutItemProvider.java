package unnamed;

/** What a lazy layout's item provider gives: its items. */
public interface LazyLayoutItemProvider {
}
