package unnamed;

/** Where a measure step's input comes from. */
public interface ResumeSource {
}
