/*
 * Gathers shared constants and two helpers. The constants are the outlined text field's colour
 * roles grouped by scheme role, one vertical spacing under several names, and three history action
 * labels built as Content. The helpers draw a centred, muted number footer and read the composer's
 * composite key hash.
 */
package unnamed;

import kotlin.Unit;

public class NullSafeStrings {
    /** The outlined text field's colour roles. */
    public static final ColorRole FocusInputColor = ColorRole.ON_SURFACE, InputColor = ColorRole.ON_SURFACE, DisabledInputColor = ColorRole.ON_SURFACE, ErrorInputColor = ColorRole.ON_SURFACE,
            DisabledOutlineColor = ColorRole.ON_SURFACE, DisabledLabelColor = ColorRole.ON_SURFACE, DisabledSupportingColor = ColorRole.ON_SURFACE, DisabledLeadingIconColor = ColorRole.ON_SURFACE,
            DisabledTrailingIconColor = ColorRole.ON_SURFACE;
    /**
     * The caret, the focused outline and the focused label use PRIMARY.
     */
    public static final ColorRole CaretColor = ColorRole.PRIMARY, FocusOutlineColor = ColorRole.PRIMARY, FocusLabelColor = ColorRole.PRIMARY;
    /**
     * In the error state, the caret, outline, label, supporting text and trailing icon use ERROR;
     * the error leading icon is not among them and stays ON_SURFACE_VARIANT.
     */
    public static final ColorRole ErrorCaretColor = ColorRole.ERROR, ErrorOutlineColor = ColorRole.ERROR, ErrorLabelColor = ColorRole.ERROR, ErrorSupportingColor = ColorRole.ERROR,
            ErrorTrailingIconColor = ColorRole.ERROR;
    /**
     * Only the unfocused outline uses OUTLINE.
     */
    public static final ColorRole OutlineColor = ColorRole.OUTLINE;
    public static final ColorRole FocusLeadingIconColor = ColorRole.ON_SURFACE_VARIANT, LeadingIconColor = ColorRole.ON_SURFACE_VARIANT, ErrorLeadingIconColor = ColorRole.ON_SURFACE_VARIANT, FocusTrailingIconColor = ColorRole.ON_SURFACE_VARIANT,
            TrailingIconColor = ColorRole.ON_SURFACE_VARIANT, LabelColor = ColorRole.ON_SURFACE_VARIANT, PlaceholderColor = ColorRole.ON_SURFACE_VARIANT, FocusSupportingColor = ColorRole.ON_SURFACE_VARIANT,
            SupportingColor = ColorRole.ON_SURFACE_VARIANT, PrefixColor = ColorRole.ON_SURFACE_VARIANT, SuffixColor = ColorRole.ON_SURFACE_VARIANT;
    /** Arrangement.Top: children stacked from the top without gaps. */
    public static final SpacingSpec verticalArrangement = Spacings.standard;
    /**
     * All six names refer to the one Spacings.standard instance, so changing verticalArrangement's
     * initializer changes every one. They work only because verticalArrangement is declared above
     * and is already set when they are read.
     */
    public static final SpacingSpec VERTICAL_ARRANGEMENT = verticalArrangement, HORIZONTAL_ARRANGEMENT = verticalArrangement, columnShape = verticalArrangement,
            rowShape = verticalArrangement, flexShape = verticalArrangement, EMPTY = verticalArrangement;
    /** The history screen's action labels: call, message (the messaging app), add to contacts. */
    public static final Content primaryActionLabel = label(org.lanvenix.plus.R.string.call), linkedActionLabel = label(org.lanvenix.plus.R.string.message), tertiaryActionLabel = label(org.lanvenix.plus.R.string.add_contact);

    /**
     * Each label's Content looks its string up when it composes, not when the class loads, because
     * a composer exists only then.
     */
    private static Content label(int res) {
        return new Content(0, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            TextComposable.text(StringResources.stringResource(res, (ComposerBlock) c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) c, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }

    /** The number centred in what is left of the screen, muted; nothing for an empty number. */
    public static void footer(String number, UiModifier modifier, int style, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        // Weight 1 is added after the caller's modifier so the box takes the leftover space in its
        // parent.
        Widgets.box(composer, Widgets.or(modifier).then(Widgets.weight(1f)), LayoutConstants.centerAlignment, (c, f) -> {
            // An empty number still composes the box and keeps its space, but draws no text in it.
            if (number.length() > 0) Widgets.text(composer, number, t.onSurfaceVariant, t.titleLarge);
            return Unit.INSTANCE;
        });
    }

    /** The composite key hash of the composer's current position. */
    public static int currentCompositeKeyHash(ComposerBlock composer) {
        // getCompositeKeyHashCode returns a long; Long.hashCode folds it to an int by XORing its
        // high and low 32 bits.
        return Long.hashCode(composer.composer.getCompositeKeyHashCode());
    }
}
