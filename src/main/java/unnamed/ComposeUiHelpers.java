package unnamed;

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

    /** Material icon button: a 48 dp touch target around its icon slot. */
    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBlock composer, int changed, int defaults) {
        Buttons.button(Buttons.ICON, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The plan tab's suite update step: not in the build yet (issue 17). */
    public static void SuiteUpdateStep(int changed, ComposerBlock composer) {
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
