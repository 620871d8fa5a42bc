package unnamed;

/** The measure result of an empty lazy list: 0 x 0, nothing to place. */
public final class EmptyListMeasureResult {
}
