package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeUiHelpers {
    /** The hello peer row's button labels. */
    public static final Function3<Object, Object, Object, Object> LINKED_LABEL = label("Verify"), SECONDARY_LABEL = label("Forget"),
            CONFIRM_LABEL = label("Confirm"), ACCEPT_LABEL = label("Accept"), DECLINE_LABEL = label("Decline");

    static Function3<Object, Object, Object, Object> label(String text) {
        return (scope, composer, changed) -> {
            Widgets.text((ComposerBlock) composer, text, 16L, ColorScheme.of((ComposerBlock) composer).labelLarge);
            return Unit.INSTANCE;
        };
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
