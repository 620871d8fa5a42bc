package unnamed;

/** Receives values one by one. */
public interface ValueSink {
    void add(Object value);
}
