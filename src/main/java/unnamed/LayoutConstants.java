package unnamed;

/** The layout node's property setters and the common alignments. */
public final class LayoutConstants {
    public static final NodeUpdate measurePolicySetter = new NodeUpdate(0);
    public static final NodeUpdate localsSetter = new NodeUpdate(1);
    public static final NodeUpdate keyHashSetter = new NodeUpdate(2);
    public static final NodeUpdate modifierSetter = new NodeUpdate(3);

    public static final AlignmentSpec TOP_START = new AlignmentSpec(-1f, -1f);
    /** Centred on both axes; as a row's vertical alignment, centred vertically. */
    public static final AlignmentSpec centerAlignment = new AlignmentSpec(0f, 0f);
}
