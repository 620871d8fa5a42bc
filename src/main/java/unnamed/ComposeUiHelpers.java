package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ComposeUiHelpers {
    /** The hello peer row's button labels. */
    public static final Content LINKED_LABEL = ButtonStyle.buttonLabel("Verify"), SECONDARY_LABEL = ButtonStyle.buttonLabel("Forget"),
            CONFIRM_LABEL = ButtonStyle.buttonLabel("Confirm"), ACCEPT_LABEL = ButtonStyle.buttonLabel("Accept"), DECLINE_LABEL = ButtonStyle.buttonLabel("Decline");

    /** The remove flow's cancel row. */
    public static final Content textStyleHeadlineMedium = ButtonStyle.label("Cancel", 0);

    /** Kind 1: the redeem form's activity-result contract (its launch is the plan issue's). */
    public final byte kind;

    public ComposeUiHelpers(byte kind) {
        this.kind = kind;
    }

    /** The "My code" card's row: the full width (its progress only animates, and animations snap). */
    public static jg1 flowWithDefaults(MotionProgress progress) {
        return ModifierFactory.fillWidth.then(ResultScope.INSTANCE);
    }

    /** Material icon button: a 48 dp touch target around its icon slot. */
    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBlock composer, int changed, int defaults) {
        Buttons.button(Buttons.ICON, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The plan tab's suite update step: not in the build yet (issue 17). */
    public static void SuiteUpdateStep(int changed, ComposerBlock composer) {
    }

    /**
     * The update screen: the app update card (SettingsPanelLambda kind 4) with this app's version
     * and the suite updates staged on the hub, then the suite card (PlusScreenContent case 11)
     * while any wait, with the install popup.
     */
    public static void UpdateScreen(int changed, ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        Object poller = composer.rememberedValue();
        if (poller == ComposeConstants.EMPTY) {
            poller = new UpdatePoller(ctx, (byte) 0);
            composer.updateRememberedValue(poller);
        }
        ObservedValue pending = FallbackDispatcher.observe((xg0) poller, composer, Collections.emptyList());
        String version;
        try {
            version = VersionText.display(String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        SettingsPanelLambda card = new SettingsPanelLambda(ctx, version, pending, (byte) 4);
        UpdatePopup(0, composer);
        Widgets.column(composer, null, 12f, LayoutConstants.TOP_START, (c1, f1) -> {
            StatusWidgets.card(null, null, 0L, CroftUi.composableLambda(-1401, card, composer), composer);
            List list = (List) pending.getValue();
            composer.startReplaceGroup(list.isEmpty() ? -1402 : -1403);
            if (!list.isEmpty()) {
                new PlusScreenContent(list, ctx, (byte) 11).invoke(ContentScope.defaultScope, composer, 0);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }

    /**
     * The install popup over update_status: shown while an install runs or a confirmation is held,
     * and with the last install's message, until OK dismisses that text.
     */
    public static void UpdatePopup(int changed, ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        Object poller = composer.rememberedValue();
        if (poller == ComposeConstants.EMPTY) {
            poller = new UpdatePoller(ctx, (byte) 1);
            composer.updateRememberedValue(poller);
        }
        UpdateStatus status = (UpdateStatus) FallbackDispatcher.observe((xg0) poller, composer, new UpdateStatus(false, false, "")).getValue();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue<>("");
            composer.updateRememberedValue(slot);
        }
        MutableValue<String> dismissed = (MutableValue<String>) slot;
        String text = status.message.isEmpty() && (status.updateAvailable || status.updateRequired) ? "Installing updates\u2026" : status.message;
        boolean shown = !text.isEmpty() && !text.equals(dismissed.getValue());
        composer.startReplaceGroup(shown ? -1404 : -1405);
        if (shown) {
            Function0<Object> close = () -> {
                dismissed.setValue(text);
                return Unit.INSTANCE;
            };
            Content ok = new Content(-1406, true, (xg0) (c, f) -> {
                AccessibilityStates.textButton(close, null, true, null, null, null, ButtonStyle.buttonLabel("OK"), (ComposerBlock) c, 0, 0);
                return Unit.INSTANCE;
            });
            AlertDialogs.show(close, ok, null, null, ButtonStyle.label(null, org.lanvenix.plus.R.string.upd_head), ButtonStyle.label(text, 0), false, null, composer, 0, 0);
        }
        composer.endGroup(false);
    }

    /** Placeholder: the circles section with no circle yet (PeerListScreen kind 0; team issue). */
    public static void CircleSettings(android.content.Context context, String peer, FailureCallback action, FailureCallback itemAction, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("CircleSettings");
    }

    /** Placeholder: one circle's card (PeerListScreen kind 0; team issue). */
    public static void CircleDetails(android.content.Context context, String peer, org.json.JSONObject circle, FailureCallback itemAction, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("CircleDetails");
    }
}
