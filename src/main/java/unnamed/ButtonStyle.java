package unnamed;

import uniffi.croft_plus_ffi.UpdateManifest;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonStyle {
    /** A card whose content is laid out against the card's constraints (its content takes a ConstraintScope). */
    public static void section(UiModifier modifier, Object title, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, 0L, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
            ConstraintsLayout.emit(composer, Widgets.fill(null, 1f), content);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A full-width row that runs onToggle on a tap, its content laid out in a row. */
    public static void toggleRow(Function0<?> onToggle, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBlock composer, int changed, int defaults) {
        UiModifier m = Widgets.fill(modifier, 1f).then(Widgets.click((defaults & 4) != 0 || enabled, onToggle)).then(Widgets.pad(16f, 12f));
        Widgets.row(composer, m, 8f, (c1, f1) -> {
            Widgets.slot(composer, content, true, ColorScheme.of(composer).onSurface);
            return Unit.INSTANCE;
        });
    }

    /** Canvas(modifier, onDraw): onDraw gets the layer's canvas, clipped to it, before what the layer encloses. */
    public static void render(int changed, Function1 onDraw, ComposerBlock composer, UiModifier modifier) {
        LayoutItem.emit(composer, StackPolicy.DEFAULT, Widgets.or(modifier).then(new UiModifier.DrawBehind((canvas, w, h, density) -> {
            canvas.save();
            canvas.clipRect(0, 0, w, h);
            onDraw.invoke(canvas);
            canvas.restore();
        })), null);
    }

    /** The suite card's labels over the staged updates ((HubApp, UpdateManifest) pairs): their versions, then their apps' names. */
    public static String primaryLabel(List apps) {
        StringBuilder sb = new StringBuilder();
        for (Object o : apps) {
            sb.append(sb.length() > 0 ? ", " : "").append(VersionText.display(((UpdateManifest) ((ValuePair) o).second).getVersionName()));
        }
        return sb.toString();
    }

    public static String secondaryLabel(List apps) {
        StringBuilder sb = new StringBuilder();
        for (Object o : apps) {
            sb.append(sb.length() > 0 ? ", " : "").append(((HubApp) ((ValuePair) o).first).displayName);
        }
        return sb.toString();
    }

    /** The expandable item list (PlusScreenContent case 5); not implemented: it throws. */
    public static void itemList(List items, Function0 onItem, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("ButtonStyle.itemList");
    }

    /** Whether a scroll runs along its layout's axis: the layout's orientation against whether the scroll state is vertical. */
    public static boolean resolveVertical(Orientation layout, boolean vertical) {
        return (layout == Orientation.Vertical) == vertical;
    }

    /** clickable(enabled, role, onClick): bit 0 of defaults leaves it enabled; the press shows a veil. */
    public static ElementAdapter clickable(UiModifier modifier, boolean enabled, Role role, Function0 onClick, int defaults) {
        return modifier.then(new ComposedModifier(new TransitionContent(null, (defaults & 1) != 0 || enabled, role, onClick)));
    }

    /** The Float vector converter of animations; they snap, so nothing converts. */
    public static final VectorConverter FLOAT_CONVERTER = new VectorConverter();

    /** The D50 white as XYZ, the reference white of colour conversions. */
    public static final float[] DEFAULT_WHITE = WhitePoint.D50.toArray();

    /** The plan form's and dialogs' button labels, the text fields' labels and the dialog's texts; menuIcon is the row menu's "⋮". */
    public static final Content removeLabel = buttonLabel(null, org.lanvenix.plus.R.string.remove), cancelEditLabel = buttonLabel(null, org.lanvenix.plus.R.string.cancel), changePlanLabel = buttonLabel(null, org.lanvenix.plus.R.string.change),
            pickLabel = buttonLabel(null, org.lanvenix.plus.R.string.pick), redeemLabel = buttonLabel(null, org.lanvenix.plus.R.string.redeem), retryLabel = buttonLabel(null, org.lanvenix.plus.R.string.retry), codeLabel = label(null, org.lanvenix.plus.R.string.code_label),
            extraLabel = label(null, org.lanvenix.plus.R.string.coupon_label), extraPlaceholder = label(null, org.lanvenix.plus.R.string.coupon_hint), phoneLabel = label(null, org.lanvenix.plus.R.string.num_label), phonePlaceholder = label(null, org.lanvenix.plus.R.string.num_hint),
            menuIcon = label("\u22ee", 0), dialogHeader = label(null, org.lanvenix.plus.R.string.plan_remove_title),
            dialogBody = label(null, org.lanvenix.plus.R.string.plan_remove_body);

    /** A text slot composed without a scope (titles, field labels, icons). */
    static Content label(String text, int res) {
        return new Content(0, true, new Label(text, res));
    }

    /** A button's text, composed in the button's row scope. */
    static Content buttonLabel(String text) {
        return new Content(0, true, new ScopedLabel(text));
    }

    /** A button's text, or with a null text its string res, read at composition. */
    static Content buttonLabel(String text, int res) {
        return new Content(0, true, new ScopedLabel(text, res));
    }

    static class Label implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final String text;
        private final int res;

        Label(String text, int res) {
            this.text = text;
            this.res = res;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            ComposerBlock composer = (ComposerBlock) c;
            TextComposable.text(text != null ? text : StringResources.stringResource(res, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    static final class ScopedLabel extends Label implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        ScopedLabel(String text) {
            super(text, 0);
        }

        ScopedLabel(String text, int res) {
            super(text, res);
        }

        @Override
        public Object invoke(Object scope, Object c, Object changed) {
            return invoke(c, changed);
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The PIN lock screen: title, message and the PIN field; each change of the text goes to onChange. */
    public static void pinScreen(String title, String message, String pin, Function1 onChange, ComposerBlock composer, int changed, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.column(composer, Widgets.pad(24f, 16f), 12f, LayoutConstants.centerHorizontally, (c1, f1) -> {
            Widgets.text(composer, title, t.onSurface, t.titleLarge);
            Widgets.text(composer, message, t.onSurfaceVariant, t.bodyMedium);
            NodeUtils.textField(pin, onChange, TextWeights.FILL, false, null, label(null, org.lanvenix.plus.R.string.pclock_pin_label), null, null, null, null, true, 0, 0,
                    null, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** Closes what an EngineOwner controls: not open, not active, collapsed. */
    public static void close(EngineOwner owner) {
        owner.controller.open = false;
        owner.controller.active = false;
        owner.controller.collapse();
    }
}
