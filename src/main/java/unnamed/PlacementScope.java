package unnamed;

/** The receiver of placement blocks; children are placed relative to their parent. */
public final class PlacementScope {
    public static final PlacementScope INSTANCE = new PlacementScope();

    public static void place(Object scope, RowChild child, int x, int y) {
        child.x = x;
        child.y = y;
    }
}
