package unnamed;

public final class WeightFactory {
    /** weight(w) in a row or column, filling its share. */
    public static jg1 weight(float weight) {
        return new WeightModifierElement(weight, true);
    }
}
