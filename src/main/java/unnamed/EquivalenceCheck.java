package unnamed;

public interface EquivalenceCheck {
    boolean areSameReference(Object first, Object second);
}
