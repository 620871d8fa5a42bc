package unnamed;

/** Draws the content a drawing node encloses. */
public interface DrawCallback {
    void drawContent();
}
