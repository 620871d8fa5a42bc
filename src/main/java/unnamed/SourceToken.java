package unnamed;

/** The owner token a MutexImpl's lockers pass. */
public interface SourceToken {
}
