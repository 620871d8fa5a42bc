/*
 * Keeps the pairing dialog's own state in four MutableValues: shown, digits mode, link in
 * progress, and the typed text. open resets them and clears the caller's state. Dialog reads them
 * on each composition and draws an alert only while open is true. A returned link state is written
 * into the caller's state and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.lanvenix.plus.R;

/**
 * The pairing dialog the main screen's setup action opens: a computer's typed address, or its
 * digits, handed to the messaging app's link (PlusTask kind 2); the link's state lands in the
 * setup state.
 */
public final class SetupController {
    final MutableValue<Boolean> open = new MutableValue<>(false);
    final MutableValue<Boolean> digits = new MutableValue<>(false);
    final MutableValue<Boolean> busy = new MutableValue<>(false);
    final MutableValue<String> input = new MutableValue<>("");

    /** Opens the dialog empty, on the address. */
    void open(MutableValue state) {
        // Every open starts from an empty address field with the buttons idle.
        input.setValue("");
        digits.setValue(false);
        busy.setValue(false);
        state.setValue(null);
        open.setValue(true);
    }

    private Object close() {
        open.setValue(false);
        return Unit.INSTANCE;
    }

    /** The dialog while open. */
    public void Dialog(Context ctx, MutableValue state, ComposerBlock composer) {
        // Separate group keys for the open and closed cases keep the dialog's slots apart from the
        // closed layout.
        composer.startReplaceGroup(open.getValue() ? -1701 : -1702);
        if (open.getValue()) {
            boolean working = busy.getValue();
            // The text is captured at composition, so the link button sends the latest composed
            // entry, trimmed.
            String text = input.getValue();
            Object link = (Function2<Object, Object, Object>) (c, f) -> {
                ComposerBlock d = (ComposerBlock) c;
                Buttons.button(Buttons.TEXT, () -> {
                    busy.setValue(true);
                    Function1 done = linkState -> {
                        state.setValue(linkState);
                        open.setValue(false);
                        return Unit.INSTANCE;
                    };
                    // The task receives the trimmed entry and the engine's publicHex value; done
                    // stores the resulting link state and closes the dialog.
                    PlusTask task = new PlusTask(ctx, text.trim(), MessagingBridge2.shared.getEngine(ctx).publicHex(), done, (byte) 2);
                    // Without an answer the dialog stays open to try again.
                    new Thread(() -> {
                        task.run();
                        // busy is reset through the main looper after run returns, whether or not
                        // done ran, so a failed attempt enables the buttons again.
                        new Handler(Looper.getMainLooper()).post(() -> busy.setValue(false));
                    }).start();
                    return Unit.INSTANCE;
                }, null, !working && !text.trim().isEmpty(), ButtonStyle.buttonLabel(ComposerOps.stringResource(working ? R.string.lan_working : R.string.lan_link, d)), d);
                return Unit.INSTANCE;
            };
            Object cancel = (Function2<Object, Object, Object>) (c, f) -> {
                Buttons.button(Buttons.TEXT, this::close, null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.cancel, (ComposerBlock) c)), (ComposerBlock) c);
                return Unit.INSTANCE;
            };
            Object title = (Function2<Object, Object, Object>) (c, f) -> {
                Widgets.text((ComposerBlock) c, ComposerOps.stringResource(R.string.lan_link_computer, (ComposerBlock) c), 16L, ColorScheme.of((ComposerBlock) c).headlineSmall);
                return Unit.INSTANCE;
            };
            // The field takes the computer's address, or its digits; the button under it switches between them.
            Object body = (Function2<Object, Object, Object>) (c, f) -> {
                ComposerBlock d = (ComposerBlock) c;
                Widgets.column(d, Widgets.fill(null, 1f), 8f, LayoutConstants.TOP_START, (c1, f1) -> {
                    NodeUtils.textField(text, value -> {
                        // In digits mode every non-digit is stripped, so typing 12 34-5 stores
                        // 12345; address mode keeps the value as typed.
                        input.setValue(digits.getValue() ? String.valueOf(value).replaceAll("\\D", "") : String.valueOf(value));
                        return Unit.INSTANCE;
                    }, Widgets.fill(null, 1f), false, null, new ResourceDialogContent(digits.getValue() ? (byte) 6 : (byte) 0), null, null, null, null, true, 0, 0,
                            null, null, d, 0, 0, 0);
                    Buttons.button(Buttons.TEXT, () -> {
                        // Switching modes clears the entry, so text never carries over between
                        // address and digits.
                        digits.setValue(!digits.getValue());
                        input.setValue("");
                        return Unit.INSTANCE;
                    }, null, !working, ButtonStyle.buttonLabel(ComposerOps.stringResource(digits.getValue() ? R.string.lan_typed_address : R.string.lan_digits_title, d)), d);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            AlertDialogs.show(this::close, link, null, cancel, title, body, false, null, composer, 0, 0);
        }
        composer.endGroup(false);
    }
}
