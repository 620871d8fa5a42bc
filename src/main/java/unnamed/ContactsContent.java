/*
 * Used as a card's composable body. The first remembered slot holds a State that loads the
 * contacts and tracks which contact's sheet is open. The body draws a heading, then either a
 * permission button or one row per contact, then the action sheet for the open contact. The
 * sheet's call and message actions report errors to onAction and close the sheet afterwards.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.lanvenix.common.HistoryActivity;

/**
 * The contacts tab's second card: the phone's contacts, one row each. A tap opens the number's
 * history, a long press its sheet (call, message). Errors go to onAction.
 */
public final class ContactsContent implements Function3<Object, Object, Object, Object> {
    private final Context context;
    /**
     * Receives exceptions from loading contacts and from the sheet's actions.
     */
    private final Function1 onAction;

    public ContactsContent(Context context, Function1 onAction) {
        this.context = context;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        ComposerBlock composer = (ComposerBlock) c;
        Object slot = composer.rememberedValue();
        // On first composition the State is built and loaded before being stored, so the first
        // frame already lists contacts when permission is held; remembering it also makes the
        // runtime call onRemembered.
        if (slot == ComposeConstants.EMPTY) {
            // ComposeHost.of supplies the View whose tree observer reports focus changes.
            slot = new State(context, onAction, ComposeHost.of(composer));
            ((State) slot).load();
            composer.updateRememberedValue(slot);
        }
        MutableValue<ContactItem> open = ((State) slot).open;
        // Null means the permission is missing or loading threw; an empty list means access is
        // allowed but no contacts have numbers.
        List<ContactItem> contacts = ((State) slot).contacts.getValue();
        ColorScheme t = ColorScheme.of(composer);
        Widgets.text(composer, ComposerOps.stringResource(org.lanvenix.plus.R.string.contacts_head, composer), ColorUtils.DEFAULT, t.titleMedium);
        // Each branch in a group of its own, so switching between them keeps the slots apart.
        composer.startReplaceGroup(contacts == null ? -1401 : -1402);
        if (contacts == null) {
            Buttons.button(Buttons.TEXT, () -> {
                ((Activity) context).requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 1);
                return Unit.INSTANCE;
            }, null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.contacts_allow, composer)), composer);
        } else for (ContactItem item : contacts) {
            // A tap opens the history screen with the number in the "number" extra; a long press
            // stores the contact as open.
            ItemRows.ItemRow(item, new ClickableElement(null, true, null, (Function0<Object>) () -> {
                context.startActivity(new Intent(context, HistoryActivity.class).putExtra("number", item.number));
                return Unit.INSTANCE;
            }, (Function0<Object>) () -> {
                open.setValue(item);
                return Unit.INSTANCE;
            }), null, composer, 0);
        }
        composer.endGroup(false);
        // Read after the list group closes; null leaves the sheet group empty.
        ContactItem item = open.getValue();
        composer.startReplaceGroup(item != null ? -1403 : -1404);
        if (item != null) {
            // Serves both as the sheet's dismiss and as ActionList's onDone, so every action
            // closes the sheet after running, even one that threw.
            Function0 close = new Function0<Object>() {
                @Override
                public Object invoke() {
                    open.setValue(null);
                    return Unit.INSTANCE;
                }
            };
            ListSpec actions = new ListSpec(List.of(new ActionSpec(ComposerOps.stringResource(org.lanvenix.plus.R.string.call, composer), new AppActionRunner(context, item.number, (byte) 5)),
                    new ActionSpec(ComposerOps.stringResource(org.lanvenix.plus.R.string.message, composer), new AppActionRunner(context, item.number, (byte) 6))));
            SectionListCard.LongPressContactSheet(close, item, new Content(-7, true, (Function3<Object, Object, Object, Object>) (sc, c1, f1) -> {
                // Gap 0 puts the action rows directly against each other.
                ContactActions.ActionList(actions, close, 0, onAction, (ComposerBlock) c1, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The contacts once they may be read, read again when the window regains focus (as after the
     * permission dialog), and the contact whose sheet is open.
     */
    private static final class State implements RememberObserver, ViewTreeObserver.OnWindowFocusChangeListener {
        final Context context;
        final Function1 onAction;
        final View host;
        /**
         * Stays null until a load returns a list.
         */
        final MutableValue<List<ContactItem>> contacts = new MutableValue<>(null);
        final MutableValue<ContactItem> open = new MutableValue<>(null);

        State(Context context, Function1 onAction, View host) {
            this.context = context;
            this.onAction = onAction;
            this.host = host;
        }

        void load() {
            // A loaded list is never read again, so only a null list, from a missing permission or
            // a failed load, retries on focus.
            if (contacts.getValue() != null) return;
            try {
                contacts.setValue(ContactItem.load(context));
            } catch (RuntimeException e) {
                onAction.invoke(e);
            }
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (hasFocus) load();
        }

        @Override
        public void onRemembered() {
            // The listener is registered only while the State is remembered and removed in
            // onForgotten, so a dropped State stops receiving focus events.
            host.getViewTreeObserver().addOnWindowFocusChangeListener(this);
        }

        @Override
        public void onForgotten() {
            host.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }

        /**
         * The runtime calls this when the State was never remembered, in which case no listener
         * was added and there is nothing to remove.
         */
        @Override
        public void onAbandoned() {
        }
    }
}
