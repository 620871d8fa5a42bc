package unnamed;

/** The receiver of a column's, row's or box's content (ColumnScope, RowScope, BoxScope): one object under each name. */
public final class ContentScope implements ContentReceiver, RowContentScope {
    public static final ContentScope defaultScope = new ContentScope();
}
