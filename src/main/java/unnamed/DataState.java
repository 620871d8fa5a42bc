package unnamed;

/** A produced state's value. */
public interface DataState extends ObservedValue {
}
