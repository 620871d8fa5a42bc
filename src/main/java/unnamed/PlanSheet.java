package unnamed;

/** A button's content receiver; see ContentScope. */
public interface PlanSheet {
}
