/*
 * Compose screens for app and suite updates, team circles, received files and the operator card,
 * plus small adapters for buttons and a main-thread executor. Each composable keeps its state in
 * composer slots, read with rememberedValue and filled on the first composition, when the slot
 * still holds ComposeConstants.EMPTY, so slot reads must happen in the same order on every
 * composition. Periodic data comes from a remembered PollingLoader passed to
 * FallbackDispatcher.observe with a starting value, and the observed value decides which replace
 * group is emitted. User actions leave through callbacks such as action and itemAction or through
 * background threads, and they write remembered MutableValues that the next composition reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ComposeUiHelpers {
    /** An executor on the main thread. */
    public static java.util.concurrent.ScheduledExecutorService getMainExecutor() {
        // Each call builds a new executor around a new Handler bound to the main Looper; nothing
        // is cached between calls.
        return new HandlerExecutor(new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    /** The hello peer row's button labels. */
    public static final Content VERIFY_LABEL = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.verify), FORGET_LABEL = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.forget),
            CONFIRM_LABEL = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.confirm), ACCEPT_LABEL = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.accept), DECLINE_LABEL = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.decline);

    /** The remove flow's cancel row. */
    public static final Content cancelRowLabel = ButtonStyle.label(null, org.lanvenix.plus.R.string.cancel);

    /** Kind 1: the redeem form's activity-result contract. */
    public final byte kind;

    public ComposeUiHelpers(byte kind) {
        this.kind = kind;
    }

    /** The "My code" card's row: the full width (its progress only animates, and animations snap). */
    public static ElementAdapter flowWithDefaults(MotionProgress progress) {
        return ModifierFactory.fillWidth.then(ResultScope.INSTANCE);
    }

    /** Material icon button: a 48 dp touch target around its icon slot. */
    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBlock composer, int changed, int defaults) {
        // Bit value 4 of defaults marks enabled as defaulted, which counts as enabled: with
        // defaults = 4 and enabled = false the button is still enabled, and with defaults = 0 it
        // follows enabled.
        Buttons.button(Buttons.ICON, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The plan tab's suite update step: the suite card (PlusScreenContent case 11) while suite updates wait on the hub. */
    public static void SuiteUpdateStep(int changed, ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        // The first call creates the poller, and later compositions get the same instance back
        // from this slot, so polling is not restarted on every recomposition.
        Object poller = composer.rememberedValue();
        if (poller == ComposeConstants.EMPTY) {
            // This step polls every 5 seconds, while UpdateScreen polls every second.
            poller = new PollingLoader((Function2<Object, Object, Object>) (scope, cont) -> HubUpdater.findAvailableUpdates(ctx), 5000L);
            composer.updateRememberedValue(poller);
        }
        // The list starts empty until the first poll returns, so nothing is drawn at first.
        List pending = (List) FallbackDispatcher.observe((Function2<Object, Object, Object>) poller, composer, Collections.emptyList()).getValue();
        // Distinct keys for the empty and non-empty cases keep the two branches as separate
        // groups; the endGroup below must run in both cases to close it.
        composer.startReplaceGroup(pending.isEmpty() ? -1721 : -1722);
        if (!pending.isEmpty()) {
            new PlusScreenContent(pending, ctx, (byte) 11).invoke(ContentScope.defaultScope, composer, 0);
        }
        composer.endGroup(false);
    }

    /**
     * The update screen: the app update card (SettingsPanelLambda kind 4) with this app's version
     * and the suite updates staged on the hub, then the suite card (PlusScreenContent case 11)
     * while any wait, with Check now and the install popup.
     */
    public static void UpdateScreen(int changed, ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        Object poller = composer.rememberedValue();
        if (poller == ComposeConstants.EMPTY) {
            // The suite updates staged on the hub, every second.
            poller = new PollingLoader((Function2<Object, Object, Object>) (scope, cont) -> HubUpdater.findAvailableUpdates(ctx), 1000L);
            composer.updateRememberedValue(poller);
        }
        ObservedValue pending = FallbackDispatcher.observe((Function2<Object, Object, Object>) poller, composer, Collections.emptyList());
        String version;
        try {
            // String.valueOf turns a null versionName into the text "null" before it is passed to
            // display.
            version = VersionText.display(String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The question mark stands in only when the package manager cannot find this package.
            version = "?";
        }
        SettingsPanelLambda card = new SettingsPanelLambda(ctx, version, pending, (byte) 4);
        // This second slot read follows the poller's, so its position must not change or the cast
        // below would receive the poller instead.
        Object checking = composer.rememberedValue();
        if (checking == ComposeConstants.EMPTY) {
            checking = new MutableValue<>(false);
            composer.updateRememberedValue(checking);
        }
        MutableValue<Boolean> busy = (MutableValue<Boolean>) checking;
        // The popup is composed before the column, so its slots come after this screen's two
        // slots.
        UpdatePopup(0, composer);
        Widgets.column(composer, null, 12f, LayoutConstants.TOP_START, (c1, f1) -> {
            StatusWidgets.card(null, null, 0L, CroftUi.composableLambda(-1401, card, composer), composer);
            // Check now asks the hub again off the main thread (as the bridge's update_check does); the label says Checking… meanwhile.
            ButtonVariants.textButton(() -> {
                // Setting busy first disables the button and switches its label before the thread
                // starts.
                busy.setValue(true);
                new Thread(() -> {
                    // When updates are disabled no check runs, and busy falls back to false almost
                    // at once.
                    if (HubUpdater.updatesEnabled(ctx)) new UpdateChecker(ctx, null, (byte) 1).run();
                    busy.setValue(false);
                }).start();
                return Unit.INSTANCE;
            }, null, !busy.getValue(), null, null, null, new Content(-1415, true, new ScreenContentLambda(busy, (byte) 3)), composer, 0, 0);
            List list = (List) pending.getValue();
            // The replace group is opened and closed in both cases; only its content depends on
            // whether any suite update is waiting.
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
            // update_status through DataSyncCoroutine's default mode, every second.
            poller = new PollingLoader(new DataSyncCoroutine(ctx, null, (byte) 16), 1000L);
            composer.updateRememberedValue(poller);
        }
        // The starting status has no flags and an empty message, so the popup stays hidden until
        // the first poll returns.
        UpdateStatus status = (UpdateStatus) FallbackDispatcher.observe((Function2<Object, Object, Object>) poller, composer, new UpdateStatus(false, false, "")).getValue();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue<>("");
            composer.updateRememberedValue(slot);
        }
        MutableValue<String> dismissed = (MutableValue<String>) slot;
        // An empty message with an update available or required shows the installing text; any
        // non-empty message is shown as it stands. Example: (false, false, "") gives "", so
        // nothing is shown.
        String text = status.message.isEmpty() && (status.updateAvailable || status.updateRequired) ? ComposerOps.stringResource(org.lanvenix.plus.R.string.upd_installing, composer) : status.message;
        // Hidden when the text was dismissed. Example: dismissing "Done" stores "Done", which
        // keeps it hidden; a new message differs from the stored text and shows again.
        boolean shown = !text.isEmpty() && !text.equals(dismissed.getValue());
        composer.startReplaceGroup(shown ? -1404 : -1405);
        if (shown) {
            Function0<Object> close = () -> {
                // The dismissed text, not a flag, is stored, so only a change of text reopens the
                // popup; both OK and the dialog's own dismiss call this lambda.
                dismissed.setValue(text);
                return Unit.INSTANCE;
            };
            Content ok = new Content(-1406, true, (Function2<Object, Object, Object>) (c, f) -> {
                ButtonVariants.textButton(close, null, true, null, null, null, ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.ok, (ComposerBlock) c)), (ComposerBlock) c, 0, 0);
                return Unit.INSTANCE;
            });
            AlertDialogs.show(close, ok, null, null, ButtonStyle.label(null, org.lanvenix.plus.R.string.upd_head), ButtonStyle.label(text, 0), false, null, composer, 0, 0);
        }
        composer.endGroup(false);
    }

    /**
     * The team space before any circle: the business address field (the invite line a company
     * hands out), its note and Join, which hands the address to itemAction; each edit goes to action.
     */
    public static void CircleSettings(Context context, String me, Function1 action, Function1 itemAction, ComposerBlock composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue<>("");
            composer.updateRememberedValue(slot);
        }
        MutableValue<String> address = (MutableValue<String>) slot;
        // Each edit is stored locally and then passed to action, whose return value becomes this
        // lambda's result.
        NodeUtils.textField(address.getValue(), v -> {
            address.setValue((String) v);
            return action.invoke(v);
        }, Widgets.fill(null, 1f), false, null, ComposableLambdas.rememberLambda(-1410, new ResourceDialogContent((byte) 14), composer), null, null, null, null,
                true, 1, 1, null, null, composer, 0, 0, 0);
        Widgets.slot(composer, ComposableLambdas.rememberLambda(-1411, new ResourceDialogContent((byte) 15), composer), false, ColorScheme.of(composer).onSurfaceVariant);
        // Join is enabled only for a non-blank address and sends it trimmed; for example "  abc "
        // is passed on as "abc".
        ButtonVariants.filled(() -> itemAction.invoke(address.getValue().trim()), null, !address.getValue().isBlank(), null, null, null, null, null,
                ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.join, composer)), composer, 0, 0);
    }

    /**
     * One circle of the team space: its name, members, join requests and channels with their posts.
     * A post typed under a channel, and an owner's or admin's role change or refusal, go to
     * itemAction as a GroupActionTask.
     */
    public static void CircleDetails(Context context, String me, JSONObject circle, Function1 itemAction, ComposerBlock composer, int changed) {
        // optString yields an empty string for missing keys, so an absent role makes admin false.
        String cid = circle.optString("cid");
        String myRole = circle.optString("my_role");
        boolean admin = myRole.equals("owner") || myRole.equals("admin");
        JSONArray members = circle.optJSONArray("members");
        JSONArray channels = circle.optJSONArray("channels");
        StatusWidgets.card(null, circle.optString("name"), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            // A null members array simply skips the loop.
            for (int i = 0; members != null && i < members.length(); i++) {
                JSONObject m = members.optJSONObject(i);
                String number = m.optString("number");
                String role = m.optString("role");
                // Keying each row by its number lets a row keep its identity when members are
                // reordered.
                composer.startReplaceGroup(number.hashCode());
                Widgets.row(composer, Widgets.fill(null, 1f), 8f, (c1, f1) -> {
                    Widgets.text(composer, number + " \u00b7 " + role + (m.optString("state").equals("accepted") ? "" : " (" + m.optString("state") + ")"), ColorUtils.DEFAULT, null);
                    // Owners get no button; for others the label offers the opposite role, and the
                    // task carries the member's current role with kind 1.
                    if (admin && !role.equals("owner")) {
                        ButtonVariants.textButton(() -> itemAction.invoke(new GroupActionTask(context, cid, number, role, (byte) 1)), null, true, null, null, null,
                                ButtonStyle.buttonLabel(ComposerOps.stringResource(role.equals("admin") ? org.lanvenix.plus.R.string.circle_make_member : org.lanvenix.plus.R.string.circle_make_admin, composer)), composer, 0, 0);
                    }
                    return Unit.INSTANCE;
                });
                composer.endGroup(false);
            }
            // Requests to join without a valid code: an owner or admin may refuse them.
            JSONArray requests = circle.optJSONArray("requests");
            // The admin check sits in the loop condition, so non-admins see no requests at all.
            for (int i = 0; admin && requests != null && i < requests.length(); i++) {
                String number = requests.optString(i);
                // The complement keeps request keys apart from member keys for the same number;
                // for a hash h the key becomes -h-1.
                composer.startReplaceGroup(~number.hashCode());
                Widgets.row(composer, Widgets.fill(null, 1f), 8f, (c1, f1) -> {
                    Widgets.text(composer, StringResources.stringResource(org.lanvenix.plus.R.string.circle_asks_join, new Object[]{number}, composer), ColorUtils.DEFAULT, null);
                    // Refusal is kind 0 with empty text.
                    ButtonVariants.textButton(() -> itemAction.invoke(new GroupActionTask(context, cid, number, "", (byte) 0)), null, true, null, null, null,
                            ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.refuse, composer)), composer, 0, 0);
                    return Unit.INSTANCE;
                });
                composer.endGroup(false);
            }
            for (int i = 0; channels != null && i < channels.length(); i++) {
                JSONObject ch = channels.optJSONObject(i);
                String id = ch.optString("id");
                // Channel groups are keyed by id, so each channel keeps its own remembered draft
                // and posts even if channels move.
                composer.startReplaceGroup(id.hashCode());
                Widgets.text(composer, "# " + ch.optString("name"), ColorUtils.DEFAULT, null);
                Object slot = composer.rememberedValue();
                if (slot == ComposeConstants.EMPTY) {
                    // Draft text and loaded posts share one slot inside the channel's group; the
                    // loader below fills posts.
                    slot = new MutableValue[] {new MutableValue<>(""), new MutableValue<>(new JSONArray())};
                    composer.updateRememberedValue(slot);
                }
                MutableValue<String> draft = ((MutableValue[]) slot)[0];
                MutableValue<JSONArray> posts = ((MutableValue[]) slot)[1];
                // The channel's posts, loaded again after a post is sent or received (the counter both bump).
                Effects.launchedEffect(List.of(cid, id), MessagingBridge2.unreadCounter.getValue(), (Function2<Object, Object, Object>) (scope, cont) ->
                        PlusStatusSyncKt.PlusStatusSyncJson(context, cid, id, me, posts, (Continuation) cont), composer);
                // The posts array is read afresh on each pass, so a list replaced mid-composition
                // is read consistently only through getValue.
                for (int j = 0; j < posts.getValue().length(); j++) {
                    JSONObject post = posts.getValue().optJSONObject(j);
                    composer.startReplaceGroup(post.optString("id").hashCode());
                    Widgets.text(composer, post.optString("from") + ": " + post.optString("text"), ColorUtils.DEFAULT, null);
                    composer.endGroup(false);
                }
                NodeUtils.textField(draft.getValue(), v -> {
                    draft.setValue((String) v);
                    return Unit.INSTANCE;
                }, Widgets.fill(null, 1f), false, null, null, null, null, null, null, false, 4, 1, null, null, composer, 0, 0, 0);
                // A post is kind 2, carrying the channel id where member actions carry a number,
                // with the draft as its text; the draft is cleared right after it is handed off.
                ButtonVariants.filled(() -> {
                    itemAction.invoke(new GroupActionTask(context, cid, id, draft.getValue(), (byte) 2));
                    draft.setValue("");
                    return Unit.INSTANCE;
                }, null, !draft.getValue().isBlank(), null, null, null, null, null, ButtonStyle.buttonLabel(ComposerOps.stringResource(org.lanvenix.plus.R.string.post, composer)), composer, 0, 0);
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The team space: the circles section (PeerListScreen kind 0) over the circles DataSyncCoroutine
     * mode 0 loads every two seconds, with the last action's error and finished count, then the
     * invite card (PlusScreenContent case 7).
     */
    public static void TeamSpace(Context context, Function1 errors, ComposerBlock composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            // One slot holds four items: the circles poller every 2 seconds, an error text, a
            // finished count starting at 0, and this device's own number, looked up only once.
            slot = new Object[] {new PollingLoader(new DataSyncCoroutine(context, null, (byte) 0), 2000L), new MutableValue<>(""), new MutableValue<>(0),
                    MessagingBridge2.shared.ownNumber(context)};
            composer.updateRememberedValue(slot);
        }
        Object[] s = (Object[]) slot;
        // Circles start as an empty list until the first poll returns.
        MutableValue circles = (MutableValue) FallbackDispatcher.observe((Function2<Object, Object, Object>) s[0], composer, Collections.emptyList());
        Widgets.column(composer, Widgets.fill(null, 1f), 12f, LayoutConstants.TOP_START, (c1, f1) -> {
            // Array positions 1 to 3 from the slot above are passed in this order, so the two must
            // change together.
            new PeerListScreen(context, (String) s[3], circles, (MutableValue) s[1], (MutableValue) s[2]).invoke(ContentScope.defaultScope, composer, 0);
            StatusWidgets.card(null, null, 0L, CroftUi.composableLambda(-1412, new PlusScreenContent(context, errors), composer), composer);
            return Unit.INSTANCE;
        });
    }

    /** The received files (SettingsPanelLambda kind 1) in files/received, newest first; a delete lists them again. */
    public static void ReceivedFiles(Context context, ComposerBlock composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            // The folder is listed only on the first composition; later listings happen only
            // through onChanged.
            slot = new MutableValue<>(receivedFiles(context));
            composer.updateRememberedValue(slot);
        }
        MutableValue<List<File>> files = (MutableValue<List<File>>) slot;
        Function0 onChanged = new Function0<Object>() {
            @Override
            public Object invoke() {
                // After a change, the list is read from disk again and stored, which redraws the
                // card with the new files.
                files.setValue(receivedFiles(context));
                return Unit.INSTANCE;
            }
        };
        StatusWidgets.card(null, null, 0L, CroftUi.composableLambda(-1413, new SettingsPanelLambda(files.getValue(), context, onChanged, (byte) 1), composer), composer);
    }

    private static List<File> receivedFiles(Context context) {
        // Only regular files are listed, so subfolders are skipped; listFiles returns null when
        // the folder is missing or cannot be read.
        File[] found = new File(context.getFilesDir(), "received").listFiles(File::isFile);
        // A null result becomes an empty list, so callers always get a mutable list.
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        // Sorted by modification time, newest first: with a modified at 100 and b at 200, the
        // compare is positive, so b comes first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    /** The operator card (SettingsPanelLambda kind 7): the report DataSyncCoroutine mode 15 builds, loaded again on Refresh. */
    public static void OperatorCard(Context context, ComposerBlock composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue[] {new MutableValue<>(false), new MutableValue<>(false)};
            composer.updateRememberedValue(slot);
        }
        MutableValue trigger = ((MutableValue[]) slot)[0];
        // changed is true when the trigger's value differs from the last composition, so flipping
        // it replaces the loader below and loads the report again.
        boolean changed = composer.changed(trigger.getValue());
        // The loader slot is read on every composition to keep the slot order, even when it is
        // about to be replaced.
        Object loader = composer.rememberedValue();
        if (changed || loader == ComposeConstants.EMPTY) {
            loader = new PollingLoader(new DataSyncCoroutine(context, null, (byte) 15), 0L);
            composer.updateRememberedValue(loader);
        }
        // The report starts as an empty string until the loader delivers it.
        MutableValue status = (MutableValue) FallbackDispatcher.observe((Function2<Object, Object, Object>) loader, composer, "");
        StatusWidgets.card(null, null, 0L, CroftUi.composableLambda(-1414, new SettingsPanelLambda(status, trigger, ((MutableValue[]) slot)[1]), composer), composer);
    }

    /** Suspends until the coroutine is cancelled (awaitCancellation). */
    public static Object awaitOnce(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
