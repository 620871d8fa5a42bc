package unnamed;

/** The scope a column hands its content. */
public final class ContentScope {
    public static final ContentScope defaultScope = new ContentScope();
}
