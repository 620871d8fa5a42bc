package unnamed;

/**
 * Left-to-right or right-to-left.
 */
public enum LayoutDirection implements eu0 {
    Ltr,
    Rtl
}
