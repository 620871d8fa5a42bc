package unnamed;

/** A font weight, 100..900. */
public class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight HEADING = new TextWeight(600);
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
