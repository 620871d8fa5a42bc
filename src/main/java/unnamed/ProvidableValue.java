package unnamed;

/** A button's colours or elevation as the dialog button's callers type them (only ever passed null: the defaults). */
public final class ProvidableValue {
}
