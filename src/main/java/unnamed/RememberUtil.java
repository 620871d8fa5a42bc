/*
 * Groups thin composable helpers. Some wrap modifiers by delegating to UiModifier.then or
 * RuntimeHelpers.materialize, some keep remembered values in the composer's slot table, and two
 * draw a dialog and a column section. The remembered-value helpers share one pattern: they read
 * composer.rememberedValue(), and only when it is ComposeConstants.EMPTY (or stale) they build a
 * new object and store it with updateRememberedValue. The same call must therefore be reached at
 * the same slot position on every recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RememberUtil {
    /** rememberCoroutineScope as the tap gesture holds it. */
    public static RememberedScope rememberScope(ComposerBlock composer) {
        return new RememberedScope(Effects.rememberScope(composer));
    }

    /** DisposableEffect(key) of the tap gesture (PlusScreenContent case 10): not supported here, it throws. */
    public static void disposableEffect(Object key, Function1 effect, ComposerBlock composer) {
        throw new UnsupportedOperationException("RememberUtil.disposableEffect");
    }

    /**
     * The arrangement rows use is the shared Spacings.standard instance.
     */
    public static final ArrangementSpec rowArrangement = Spacings.standard;

    public static int currentKeyHash(ComposerBlock composer) {
        // Forwards to NullSafeStrings so callers get the composer's current composite key hash.
        return NullSafeStrings.currentCompositeKeyHash(composer);
    }

    /** Modifier.layoutId(tag). */
    public static ElementAdapter then(UiModifier modifier, UiModifier other) {
        return modifier.then(other);
    }

    public static ElementAdapter tagged(UiModifier modifier, Object tag) {
        // Wraps the tag in a UiModifier.Tag element and appends it after modifier.
        return modifier.then(new UiModifier.Tag(tag));
    }

    public static ElementAdapter verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        // The enabled flag is passed through; the third Scroll argument is true here, where
        // scrollable passes false.
        return modifier.then(new UiModifier.Scroll(state, enabled, true));
    }

    /** horizontalScroll(state); reverse scrolling isn't asked for. */
    public static ElementAdapter scrollable(UiModifier modifier, ScrollState state, boolean reverse) {
        // Always builds an enabled Scroll element with the third flag false; the reverse argument
        // is not read.
        return modifier.then(new UiModifier.Scroll(state, true, false));
    }

    public static ScrollState rememberScroll(ComposerBlock composer) {
        // Delegates to rememberScrollState, so both names share one remembered slot.
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScrollState(ComposerBlock composer) {
        // On the first composition the slot holds EMPTY, so a ScrollState at 0 is stored. Later
        // compositions get the same instance back, which keeps the scroll position across
        // recompositions.
        Object state = composer.rememberedValue();
        if (state == ComposeConstants.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /**
     * composed, composedModifier and remember below do the same thing: all call
     * RuntimeHelpers.materialize with the same arguments.
     */
    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    /** Dialog: content in its own window; back or a touch outside calls onDismiss. */
    public static void showDialog(kotlin.jvm.functions.Function0<?> onDismiss, DialogOptions options, Object content, ComposerBlock composer, int changed, int defaults) {
        // The dialog is shown centred with the flag true. Its content is drawn through
        // Widgets.slot in the theme's onSurface colour, read from the composer the lambda is
        // given.
        DialogWindow.show(composer, onDismiss, true, android.view.Gravity.CENTER, new Content(-2, true, (Function2<Object, Object, Object>) (c, f) -> {
            Widgets.slot((ComposerBlock) c, content, false, ColorScheme.of((ComposerBlock) c).onSurface);
            return Unit.INSTANCE;
        }));
    }

    public static ElementAdapter composed(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static ElementAdapter composedModifier(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static ElementAdapter remember(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    /** Color(0xAARRGGBB). */
    public static long color(long argb) {
        // color and colorOf are identical: both hand the ARGB long to ColorUtils.pack.
        return ColorUtils.pack(argb);
    }

    public static long colorOf(long argb) {
        return ColorUtils.pack(argb);
    }

    /** The operator card's button label. */
    public static final Content opButtonLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.refresh);

    /** rememberLauncherForActivityResult: the launcher for the contract, rebuilt when onResult changes. */
    public static ResultLauncher rememberState(Object contract, Function1 onResult, ComposerBlock composer, int changed) {
        Object launcher = composer.rememberedValue();
        // A new launcher is built on the first composition, or when onResult is a different object
        // (compared by reference). A changed contract alone keeps the old launcher.
        if (launcher == ComposeConstants.EMPTY || ((ResultLauncher) launcher).onResult != onResult) {
            launcher = new ResultLauncher(contract, onResult);
            composer.updateRememberedValue(launcher);
        }
        return (ResultLauncher) launcher;
    }

    /** A section: content in a column filling modifier's width. */
    public static void Section(Modifier modifier, SectionStyle style, Content content, ComposerBlock composer, int changed) {
        // The column fills the full width of modifier (fraction 1f), spaces children 8f apart and
        // aligns them top-start. The content is drawn in the current content colour.
        Widgets.column(composer, Widgets.fill(modifier, 1f), 8f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.slot(composer, content, true, Widgets.contentColor(composer));
            return Unit.INSTANCE;
        });
    }
}
