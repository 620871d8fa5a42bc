/*
 * Draws one pane of the settings screen as a composable. An empty title hands the composer to
 * settingsContent; any other title picks a branch inside a replace group keyed by the title's
 * hash, and unrecognised titles fall through to the about text. Every branch shares one remembered
 * message line, drawn in the error colour below the pane whenever it is non-empty. Device rows,
 * PIN saving and removal, and background account calls all write that line. Device loading and
 * account calls run on plain threads and reach the screen only through MutableValue writes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusDevice;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

/**
 * The settings screen's detail pane (PeerListContent mode 0, kind 8) for the setting the title
 * names (CallbackAdapter's keys devices, connection, pin, about); with no title, the list pane.
 */
public final class SettingsDetailPane implements Function2<Object, Object, Object> {
    public final String title;
    public final PlusStatus status;
    public final Content settingsContent;
    /**
     * Counter that is also handed to the PIN task; removing the PIN raises it by one.
     */
    public final IntState pinCallback;
    public final byte kind;

    public SettingsDetailPane(String title, PlusStatus status, Content settingsContent, IntState pinCallback, byte kind) {
        this.title = title;
        this.status = status;
        this.settingsContent = settingsContent;
        this.pinCallback = pinCallback;
        this.kind = kind;
    }

    /** The account's devices as the engine answers them, with this device first when the answer lacks it. */
    public static List<Object> devices(Context context) {
        // deviceId is read outside the try, so a failure there still reaches the caller; only the
        // device list call is allowed to fail.
        PlusEngine engine = MessagingBridge2.shared.getEngine(context);
        List<Object> list = new ArrayList<>();
        String id = engine.deviceId();
        try {
            list.addAll(engine.devices());
        } catch (Exception e) {
            // No account answer: this device alone.
        }
        // When no returned device has the current flag, this device is put at index 0 as a
        // placeholder. That covers a failed call, which leaves the list empty. The placeholder has
        // the engine's id, the localized this-device label and current set to true.
        if (list.stream().noneMatch(d -> ((PlusDevice) d).getCurrent())) list.add(0, new PlusDevice(id, context.getString(R.string.dev_this), "", 0L, true));
        return list;
    }

    @Override
    public Object invoke(Object c0, Object changed) {
        ComposerBlock composer = (ComposerBlock) c0;
        // An empty title means no setting is chosen, so the list pane is drawn and nothing below
        // runs, not even the message line.
        if (title.isEmpty()) {
            settingsContent.invoke(composer, 6);
            return Unit.INSTANCE;
        }
        Context context = ComposeHost.of(composer).getContext();
        ColorScheme t = ColorScheme.of(composer);
        // Remembered before the title group, so its slot position does not depend on which branch
        // runs.
        MutableValue<String> message = remember(composer, () -> new MutableValue<>(""));
        // Keying the group on the title's hash gives each setting its own remembered slots. A
        // title change therefore drops the old branch's state instead of reusing it by position.
        composer.startReplaceGroup(title.hashCode());
        switch (title) {
            case "devices": {
                MutableValue<List<Object>> list = remember(composer, () -> new MutableValue<>(List.of()));
                // The effect is keyed on the title, and its body only starts a thread that loads
                // the devices and writes the list when done. The pane therefore first draws an
                // empty list.
                Effects.launchedEffect(title, null, (Function2<Object, Object, Object>) (scope, cont) -> {
                    new Thread(() -> list.setValue(devices(context))).start();
                    return Unit.INSTANCE;
                }, composer);
                MutableValue<Object> open = remember(composer, () -> new MutableValue<>(null));
                Widgets.text(composer, StringResources.stringResource(R.string.dev_head, composer), t.onSurface, t.titleLarge);
                PlusEngine engine = MessagingBridge2.shared.getEngine(context);
                Function1 onResult = m -> {
                    message.setValue(String.valueOf(m));
                    return Unit.INSTANCE;
                };
                // Each device is drawn by a SettingsScreenContent that receives the message
                // callback and the open holder, which the dialog below reads.
                for (Object d : list.getValue()) {
                    new SettingsScreenContent((PlusDevice) d, onResult, engine, context, open).invoke(composer, 0);
                }
                // Separate group keys for the open and closed cases keep the dialog's remembered
                // name slot apart. A dialog opened again later starts from the device's label.
                composer.startReplaceGroup(open.getValue() != null ? -1401 : -1402);
                if (open.getValue() != null) deviceDialog(composer, (PlusDevice) open.getValue(), engine, open, message, list, context);
                composer.endGroup(false);
                break;
            }
            case "connection":
                Widgets.text(composer, StringResources.stringResource(R.string.conn_row, composer), t.onSurface, t.titleLarge);
                // The address shows only when the status reports it is configured; otherwise the
                // not-configured string follows the service label.
                Widgets.text(composer, StringResources.stringResource(R.string.detail_service, composer) + ": "
                        + (status.getConfigured() ? status.getAddress() : StringResources.stringResource(R.string.conn_none, composer)), t.onSurface, t.bodyMedium);
                Widgets.text(composer, StringResources.stringResource(R.string.detail_device, composer) + ": " + status.getDeviceId(), t.onSurface, t.bodyMedium);
                break;
            case "pin":
                pin(composer, context, t, message);
                break;
            default:
                // Any title other than the three above, including about, shows the resource title
                // slot and the tagline.
                Widgets.slot(composer, ComposableLambdas.rememberLambda(-1403, new ResourceDialogContent((byte) 7), composer), false, t.onSurface, t.titleLarge);
                Widgets.text(composer, StringResources.stringResource(R.string.about_tagline, composer), t.onSurfaceVariant, t.bodyMedium);
                break;
        }
        composer.endGroup(false);
        if (!message.getValue().isEmpty()) Widgets.text(composer, message.getValue(), t.error, t.bodyMedium);
        return Unit.INSTANCE;
    }

    /** The PIN: a new one (four digits or more) is stored with the lock delay chosen after it; the set PIN can be removed. Then the screen security switch. */
    private void pin(ComposerBlock composer, Context context, ColorScheme t, MutableValue<String> message) {
        pinCallback.getIntValue();
        // The PIN counts as set whenever the pin preferences hold a hash; the other PIN keys are
        // not checked here.
        boolean on = context.getSharedPreferences("pin", Context.MODE_PRIVATE).getString("hash", null) != null;
        MutableValue<String> entry = remember(composer, () -> new MutableValue<>(""));
        Widgets.text(composer, StringResources.stringResource(R.string.pin_row, composer) + ": "
                + StringResources.stringResource(on ? R.string.pin_on : R.string.pin_off, composer), t.onSurface, t.titleLarge);
        NodeUtils.textField(entry.getValue(), v -> {
            entry.setValue((String) v);
            return Unit.INSTANCE;
        }, TextWeights.FILL, false, null, ButtonStyle.label(null, on ? R.string.pin_new : R.string.pclock_pin_label), null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        Widgets.text(composer, StringResources.stringResource(R.string.pclock_after, composer), t.onSurfaceVariant, t.bodyMedium);
        // store hands the typed PIN and pinCallback to a PlusTask on a new thread. The task's
        // completion callback clears the field and shows the saved message.
        Function1 store = p -> {
            new Thread(new PlusTask(context, (String) p, new Function0<Object>() {
                @Override
                public Object invoke() {
                    entry.setValue("");
                    message.setValue(context.getString(R.string.pin_saved));
                    return Unit.INSTANCE;
                }
            }, pinCallback)).start();
            return Unit.INSTANCE;
        };
        Function1 failed = m -> {
            message.setValue(String.valueOf(m));
            return Unit.INSTANCE;
        };
        // The PIN column receives store, the current entry and failed, whose argument becomes the
        // message text.
        Widgets.column(composer, null, 8f, LayoutConstants.TOP_START, (c1, f1) -> new PeerListScreen(store, context, entry.getValue(), null, failed).invoke(ContentScope.defaultScope, composer, 0));
        composer.startReplaceGroup(on ? -1404 : -1405);
        if (on) {
            Buttons.button(Buttons.OUTLINED, () -> {
                // Removal drops all four PIN keys, so the hash check above reads unset from then
                // on. It also unlocks the lock state and raises pinCallback by one.
                context.getSharedPreferences("pin", Context.MODE_PRIVATE).edit().remove("salt").remove("hash").remove("fails").remove("until").apply();
                PinLock.lockState.setValue(false);
                pinCallback.setIntValue(pinCallback.getIntValue() + 1);
                message.setValue(context.getString(R.string.pin_removed));
                return Unit.INSTANCE;
            }, null, true, ButtonStyle.buttonLabel(StringResources.stringResource(R.string.pin_remove, composer)), composer);
        }
        composer.endGroup(false);
        // Screen security: the switch writes the pref and applies it to this window at once.
        SharedPreferences security = context.getSharedPreferences("screen_security", Context.MODE_PRIVATE);
        // An anonymous MutableValue whose setValue also writes the preference and reapplies
        // SecureWindow, so each toggle takes effect at once. The cast requires context to be an
        // Activity; otherwise the toggle throws ClassCastException.
        MutableValue<Boolean> secure = remember(composer, () -> new MutableValue<Boolean>(security.getBoolean("on", false)) {
            @Override
            public void setValue(Boolean on) {
                super.setValue(on);
                security.edit().putBoolean("on", on).apply();
                SecureWindow.apply((Activity) context);
            }
        });
        ToggleUi.ToggleRow(null, secure, ButtonStyle.label(null, R.string.screen_security), composer, 0);
    }

    /** A device's dialog: rename (this device) and revoke, each through the account; the answer shows below. */
    private static void deviceDialog(ComposerBlock composer, PlusDevice device, PlusEngine engine, MutableValue<Object> open, MutableValue<String> message,
            MutableValue<List<Object>> list, Context context) {
        // Remembered once from the label, so typing edits only this copy until rename sends it;
        // reloading the list does not overwrite it.
        MutableValue<String> name = remember(composer, () -> new MutableValue<>(device.getLabel()));
        Function0<Object> close = () -> {
            open.setValue(null);
            return Unit.INSTANCE;
        };
        DialogWindow.show(composer, close, true, Gravity.CENTER, new Content(-1406, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            ColorScheme t = ColorScheme.of(c);
            Widgets.column(c, Widgets.size(280f, Float.NaN).then(Widgets.fillIn(t.surfaceContainerHigh, 28f)).then(Widgets.pad(24f, 24f)), 12f,
                    LayoutConstants.TOP_START, (c1, f1) -> {
                        // When the label is empty, the device's number is used as the heading.
                        Widgets.text(c, device.getLabel().isEmpty() ? device.getNumber() : device.getLabel(), t.onSurface, t.headlineSmall);
                        NodeUtils.textField(name.getValue(), v -> {
                            name.setValue((String) v);
                            return Unit.INSTANCE;
                        }, TextWeights.FILL, false, null, ButtonStyle.label(null, R.string.dev_name), null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
                        Widgets.row(c, null, 8f, (c2, f2) -> {
                            // Rename is offered only for the current device, because
                            // setDeviceLabel takes no device id; revoke works on any device
                            // through its id.
                            if (device.getCurrent()) Buttons.button(Buttons.TEXT, () -> account(() -> engine.setDeviceLabel(name.getValue()), message, list, context),
                                    null, true, ButtonStyle.buttonLabel(StringResources.stringResource(R.string.dev_rename, c)), c);
                            Buttons.button(Buttons.TEXT, () -> account(() -> engine.revokeDevice(device.getId()), message, list, context), null, true,
                                    ButtonStyle.buttonLabel(StringResources.stringResource(R.string.dev_revoke, c)), c);
                            Buttons.button(Buttons.TEXT, close, null, true, ButtonStyle.buttonLabel(StringResources.stringResource(R.string.close, c)), c);
                            return Unit.INSTANCE;
                        });
                        if (!message.getValue().isEmpty()) Widgets.text(c, message.getValue(), t.error, t.bodyMedium);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }));
    }

    /** Runs an account call off the main thread; its refusal, or the devices it leaves, show after. */
    private static Object account(Runnable call, MutableValue<String> message, MutableValue<List<Object>> list, Context context) {
        // On success this writes the done message and reloads the whole list through devices. Any
        // exception instead shows its message with a leading v1= removed; a null message shows as
        // the text null.
        new Thread(() -> {
            try {
                call.run();
                message.setValue(context.getString(R.string.done));
                list.setValue(devices(context));
            } catch (Exception e) {
                message.setValue(StringsKt.removePrefix(String.valueOf(e.getMessage()), "v1="));
            }
        }).start();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T> T remember(ComposerBlock composer, java.util.function.Supplier<T> init) {
        // Each call takes the composer's next remembered slot, and the EMPTY sentinel marks a slot
        // never filled, so init runs only on the first composition. Calls must keep the same order
        // on every composition, or values land in the wrong slots.
        Object value = composer.rememberedValue();
        if (value == ComposeConstants.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return (T) value;
    }
}
