package unnamed;

/** A measured child: its size (main axis = width, cross axis = height) and where its parent placed it. */
public abstract class RowChild {
    public int width;
    public int height;
    public int mainSize;
    public int crossSize;
    public int x;
    public int y;
}
