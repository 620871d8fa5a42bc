package unnamed;

public interface ClearableStore {
    void clear();
}
