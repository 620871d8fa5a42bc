package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

    /**
     * Shows content in a popup window just below the layout the call is in (the anchor), at its
     * left edge; back or a touch outside calls onDismiss.
     */
    public static DialogWindow popup(ComposerBlock composer, Function0<?> onDismiss, Content content) {
        composer.startReplaceGroup(-1087422713);
        DialogWindow window = show(composer, onDismiss, true, Gravity.TOP | Gravity.START, content);
        window.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutItem.emit(composer, MaxSizeMeasurePolicy.INSTANCE, new Anchor(window), null);
        composer.endGroup(false);
        return window;
    }

    /** Moves the window to (x, y) of the host that composes its anchor. */
    void moveTo(ComposeHost anchorHost, int x, int y) {
        int[] at = new int[2];
        anchorHost.getLocationInWindow(at);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        if (params.x == at[0] + x && params.y == at[1] + y) return;
        params.x = at[0] + x;
        params.y = at[1] + y;
        dialog.getWindow().setAttributes(params);
    }

    /** A zero-size node in the anchor layout that moves the popup under it whenever it is placed. */
    static final class Anchor extends ModifierNodeElement {
        final DialogWindow window;

        Anchor(DialogWindow window) {
            this.window = window;
        }

        @Override
        public ModifierNodeBase create() {
            return new ModifierNodeBase() {
                @Override
                public void place(int left, int top, int w, int h) {
                    // Back from the anchor's content to its own top-left, then below it.
                    LayoutItem anchor = owner.parent;
                    for (int i = 0; i < anchor.innerX.length; i++) {
                        left -= anchor.innerX[i];
                        top -= anchor.innerY[i];
                    }
                    window.moveTo(owner.host(), left, top + anchor.placeable.height);
                }
            };
        }

        @Override
        public void update(ModifierNodeBase node) {
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Anchor && ((Anchor) o).window == window;
        }

        @Override
        public int hashCode() {
            return window.hashCode();
        }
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
