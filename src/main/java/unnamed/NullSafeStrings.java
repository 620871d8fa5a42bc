package unnamed;

public class NullSafeStrings {
    /** Arrangement.Top: children stacked from the top without gaps. */
    public static final SpacingSpec verticalArrangement = Spacings.standard;
    public static final SpacingSpec VERTICAL_ARRANGEMENT = verticalArrangement, HORIZONTAL_ARRANGEMENT = verticalArrangement, columnShape = verticalArrangement,
            rowShape = verticalArrangement, flexShape = verticalArrangement;
    /** The history screen's action labels: call, message (the messaging app), add to contacts. */
    public static final Content primaryActionLabel = label("Call"), linkedActionLabel = label("Message"), tertiaryActionLabel = label("Add contact");

    private static Content label(String text) {
        return new Content(0, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) c, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }

    /** The number centred in what is left of the screen, muted; nothing for an empty number. */
    public static void footer(String number, UiModifier modifier, int style, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.box(composer, Widgets.or(modifier).then(Widgets.weight(1f)), LayoutConstants.centerAlignment, (c, f) -> {
            if (number.length() > 0) Widgets.text(composer, number, t.onSurfaceVariant, t.titleLarge);
            return Unit.INSTANCE;
        });
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return equal(a, b);
    }

    /** The composite key hash of the composer's current position. */
    public static int currentCompositeKeyHash(ComposerBlock composer) {
        return Long.hashCode(composer.composer.getCompositeKeyHashCode());
    }
}
