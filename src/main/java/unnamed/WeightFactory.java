package unnamed;

public final class WeightFactory {
    /** weight(w) in a row or column, filling its share. */
    public static ElementAdapter weight(float weight) {
        return new WeightModifierElement(weight, true);
    }
}
