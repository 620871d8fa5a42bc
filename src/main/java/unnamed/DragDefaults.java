package unnamed;

public final class DragDefaults {
    public static final DragSpec spec = new DragSpec();
}
