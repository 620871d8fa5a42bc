package unnamed;

/** An interaction source a press is reported to. */
public interface InteractionState {
}
