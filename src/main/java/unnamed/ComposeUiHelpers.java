package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeUiHelpers {
    /** The hello peer row's button labels. */
    public static final Content LINKED_LABEL = ButtonStyle.buttonLabel("Verify"), SECONDARY_LABEL = ButtonStyle.buttonLabel("Forget"),
            CONFIRM_LABEL = ButtonStyle.buttonLabel("Confirm"), ACCEPT_LABEL = ButtonStyle.buttonLabel("Accept"), DECLINE_LABEL = ButtonStyle.buttonLabel("Decline");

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
}
