package unnamed;

/** Insets on the leading and trailing sides, in pixels, for a scope and a direction. */
public interface SideInsets {
    int getLeadingSpace(LayoutScope scope, LayoutDirection layoutDirection);

    int getTrailingSpace(LayoutScope scope, LayoutDirection layoutDirection);
}
