package unnamed;

/** The owner token a SuspendSource's lockers pass. */
public interface SourceToken {
}
