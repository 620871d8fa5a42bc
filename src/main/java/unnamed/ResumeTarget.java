package unnamed;

/** What a measure step resumes into. */
public interface ResumeTarget {
}
