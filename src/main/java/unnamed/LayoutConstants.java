package unnamed;

/** The layout node's property setters and the common alignments. */
public final class LayoutConstants {
    public static final NodeUpdate measurePolicySetter = new NodeUpdate(0);
    public static final NodeUpdate localsSetter = new NodeUpdate(1);
    public static final NodeUpdate keyHashSetter = new NodeUpdate(2);
    public static final NodeUpdate modifierSetter = new NodeUpdate(3);
    public static final NodeUpdate setMeasurePolicy = measurePolicySetter, SET_MEASURE_POLICY = measurePolicySetter;
    public static final NodeUpdate SET_LOCALS = localsSetter;
    public static final NodeUpdate setCompositeKeyHash = keyHashSetter, SET_COMPOSITE_KEY_HASH = keyHashSetter, setKeyHash = keyHashSetter;
    public static final NodeUpdate SET_MODIFIER = modifierSetter;
    public static final NodeUpdate SET_KEY_HASH = keyHashSetter;
    /** The modifier and locals setters as ResourceDialogContent holds them (kinds 28 and 29). */
    public static final ResourceDialogContent setModifier = new ResourceDialogContent((byte) 28), setLocals = new ResourceDialogContent((byte) 29);

    /** Start and top: a column's start, a row's top, a box's top start. */
    public static final AlignmentSpec TOP_START = new AlignmentSpec(-1f, -1f);
    public static final AlignmentSpec topStart = TOP_START, start = TOP_START, START = TOP_START, ALIGN_START = TOP_START, top = TOP_START,
            TOP = TOP_START, ALIGN_TOP = TOP_START, columnAlignment = TOP_START, START_ALIGNMENT = TOP_START;
    /** Centred on both axes; as a row's vertical alignment, centred vertically. */
    public static final AlignmentSpec centerAlignment = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec CENTER = centerAlignment, BOX_ALIGNMENT = centerAlignment, boxAlignment = centerAlignment;
    /** Centred vertically at the start (a row's centre). */
    public static final AlignmentSpec centerVertically = new AlignmentSpec(-1f, 0f);
    public static final AlignmentSpec CENTER_VERTICALLY = centerVertically, ALIGN_CENTER_VERTICALLY = centerVertically, rowAlignment = centerVertically,
            CENTER_ALIGNMENT = centerVertically;
    /** Centred horizontally at the top (a column's centre). */
    public static final AlignmentSpec centerHorizontally = new AlignmentSpec(0f, -1f);
    public static final AlignmentSpec topCenter = centerHorizontally;

    public static final AccountSource accountSource = new AccountSource();
}
