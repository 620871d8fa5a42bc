package unnamed;

/** Positional arguments. */
public interface ArgumentList {
    Object get(int index);
}
