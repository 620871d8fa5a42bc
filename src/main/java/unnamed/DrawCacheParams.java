package unnamed;

public interface DrawCacheParams {
    long getUnspecifiedSize();

    LayoutDirection getLayoutDirection();
}
