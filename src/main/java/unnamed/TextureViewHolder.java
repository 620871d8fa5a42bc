package unnamed;

/** The camera preview's texture view state that a surface release clears. */
public final class TextureViewHolder {
    public FlashHandle flashHandle;
    public SurfaceCallback surfaceCallback;
    public SurfaceListener surfaceListener;
}
