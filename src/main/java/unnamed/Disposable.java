package unnamed;

/** What an effect or a handle undoes when it ends. */
public interface Disposable {
    void dispose();
}
