package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;

/**
 * Content in its own window (dialog, sheet or popup) while the call stays in the composition: an
 * Android dialog holding a ComposeHost that composes under the caller's composition.
 */
public final class DialogWindow implements RememberObserver {
    final Dialog dialog;
    final ComposeHost host;
    Function0<?> onDismiss;

    private DialogWindow(ComposeHost owner, ComposerBlock composer, int gravity) {
        // Back and a touch outside only ask: the window stays until the composition drops it.
        dialog = new Dialog(owner.getContext()) {
            @Override
            public void cancel() {
                if (onDismiss != null) onDismiss.invoke();
            }
        };
        host = new ComposeHost(owner.getContext(), composer.composer.buildContext());
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(host);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(gravity);
        if (gravity != Gravity.CENTER) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows content in a window at gravity (Gravity.CENTER: a dialog, BOTTOM: a sheet);
     * back or a touch outside calls onDismiss when dismissible.
     */
    public static DialogWindow show(ComposerBlock composer, Function0<?> onDismiss, boolean dismissible, int gravity, Content content) {
        composer.startReplaceGroup(-1087422712);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new DialogWindow(ComposeHost.of(composer), composer, gravity);
            composer.updateRememberedValue(remembered);
        }
        DialogWindow window = (DialogWindow) remembered;
        window.onDismiss = onDismiss;
        window.dialog.setCancelable(dismissible);
        window.dialog.setCanceledOnTouchOutside(dismissible);
        window.host.setContent(content);
        composer.endGroup(false);
        return window;
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }

    @Override
    public void onAbandoned() {
        dialog.dismiss();
    }
}
