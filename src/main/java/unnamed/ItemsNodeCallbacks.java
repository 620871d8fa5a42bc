package unnamed;

/** A node told when it starts and stops, that draws the items it holds around the content. */
public interface ItemsNodeCallbacks {
    void onStart();

    void onStop();

    void dispatchItems(DrawCallback drawCallback);
}
