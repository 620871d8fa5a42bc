package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerOps {
    /** Sets a property of the current node: the setter gets (node, value) when new or changed. */
    public static void set(Object setter, ComposerBlock composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    public static void apply(Object setter, ComposerBlock composer, Object value) {
        set(setter, composer, value);
    }

    public static void setProperty(Object setter, ComposerBlock composer, Object value) {
        set(setter, composer, value);
    }

    /** Updater.set for the key hash has already run in the set call before it: nothing is left to do. */
    public static void updateKeyHash(ComposerBlock composer) {
    }

    public static String stringResource(int res, ComposerBlock composer) {
        return StringResources.stringResource(res, composer);
    }

    /** The key hash is set with the node's other properties (setProperty), so nothing is left to do here. */
    public static void applyKeyHash(ComposerBlock composer) {
    }

    public static void initNode(ComposerBlock composer) {
    }

    /** The plan tab's local plan card and redeem form (SettingsPanelLambda kind 0), with the plan server's last refusal under it. */
    public static void PlanDetails(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            MutableValue<String> refusal = new MutableValue<>("");
            Function1 onRefusal = why -> {
                refusal.setValue(String.valueOf(why));
                return Unit.INSTANCE;
            };
            slot = new Object[] {new MutableValue<>(PlanStore.INSTANCE.readEntitlement(ctx)), refusal, onRefusal};
            composer.updateRememberedValue(slot);
        }
        Object[] held = (Object[]) slot;
        MutableValue<String> refusal = (MutableValue<String>) held[1];
        Content card = AppUi.rememberDrawCache(-1538911287, new SettingsPanelLambda(ctx, held[2], held[0], (byte) 0), composer);
        StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(-1538911288, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            ComposerBlock cb = (ComposerBlock) c;
            Widgets.slot(cb, card, true, Widgets.contentColor(cb));
            cb.startReplaceGroup(-1538911289);
            if (!refusal.getValue().isEmpty()) Widgets.text(cb, refusal.getValue(), ColorScheme.of(cb).error, ColorScheme.of(cb).bodyMedium);
            cb.endGroup(false);
            return Unit.INSTANCE;
        }, composer), composer);
    }
}
