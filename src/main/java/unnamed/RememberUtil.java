package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RememberUtil {
    /** rememberCoroutineScope as the tap gesture holds it. */
    public static ExpandedWrapper rememberScope(ComposerBlock composer) {
        return new ExpandedWrapper(Effects.rememberScope(composer));
    }

    /** Placeholder: DisposableEffect(key) of the tap gesture (PlusScreenContent case 10). */
    public static void disposableEffect(Object key, Function1 effect, ComposerBlock composer) {
        throw new UnsupportedOperationException("RememberUtil.disposableEffect");
    }

    public static final ArrangementSpec rowArrangement = Spacings.standard;

    public static int currentKeyHash(ComposerBlock composer) {
        return NullSafeStrings.currentCompositeKeyHash(composer);
    }

    /** Modifier.layoutId(tag). */
    public static jg1 then(UiModifier modifier, UiModifier other) {
        return modifier.then(other);
    }

    public static jg1 tagged(UiModifier modifier, Object tag) {
        return modifier.then(new UiModifier.Tag(tag));
    }

    public static jg1 verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new UiModifier.Scroll(state, enabled, true));
    }

    /** horizontalScroll(state); reverse scrolling isn't asked for. */
    public static jg1 scrollable(UiModifier modifier, ScrollState state, boolean reverse) {
        return modifier.then(new UiModifier.Scroll(state, true, false));
    }

    public static ScrollState rememberScroll(ComposerBlock composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScrollState(ComposerBlock composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeConstants.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static jg1 materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    /** Dialog: content in its own window; back or a touch outside calls onDismiss. */
    public static void showDialog(kotlin.jvm.functions.Function0<?> onDismiss, DialogOptions options, Object content, ComposerBlock composer, int changed, int defaults) {
        DialogWindow.show(composer, onDismiss, true, android.view.Gravity.CENTER, new Content(-2, true, (xg0) (c, f) -> {
            Widgets.slot((ComposerBlock) c, content, false, ColorScheme.of((ComposerBlock) c).onSurface);
            return Unit.INSTANCE;
        }));
    }

    public static jg1 composed(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static jg1 composedModifier(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static jg1 remember(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    /** Color(0xAARRGGBB). */
    public static long color(long argb) {
        return ColorUtils.pack(argb);
    }

    public static long colorOf(long argb) {
        return ColorUtils.pack(argb);
    }

    /** The operator card's button label. */
    public static final Content opButtonLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.refresh);

    /** rememberLauncherForActivityResult: the launcher for the contract, rebuilt when onResult changes. */
    public static FieldState rememberState(Object contract, Function1 onResult, ComposerBlock composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == ComposeConstants.EMPTY || ((FieldState) launcher).onResult != onResult) {
            launcher = new FieldState(contract, onResult);
            composer.updateRememberedValue(launcher);
        }
        return (FieldState) launcher;
    }

    /** A section: content in a column filling modifier's width. */
    public static void Section(t61 modifier, SectionStyle style, Content content, ComposerBlock composer, int changed) {
        Widgets.column(composer, Widgets.fill(modifier, 1f), 8f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.slot(composer, content, true, Widgets.contentColor(composer));
            return Unit.INSTANCE;
        });
    }
}
