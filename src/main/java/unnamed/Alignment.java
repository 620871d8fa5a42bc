package unnamed;

/** An alignment; AlignmentSpec is the one kind. */
public interface Alignment {
}
