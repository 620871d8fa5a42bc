package unnamed;

/** A text field's selection handles: shown or not, their mode, and whether one is dragged. */
public final class SelectionController {
    public boolean visible;
    public HandleMode mode = HandleMode.None;
    public boolean dragging;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMode(HandleMode mode) {
        this.mode = mode;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
