package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.List;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** Pieces of the main screen's tabs. */
public final class AppUi {
    private AppUi() {}

    public static Content rememberDrawCache(int key, Object block, ComposerBlock composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** The home tab's network line: not in the build yet. */
    public static void NetworkStatusIcon(int changed, ComposerBlock composer) {
    }

    /** The plan tab's device list: not in the build yet (issue 17). */
    public static void DeviceListSection(int changed, Object content, Object trailing, ComposerBlock composer) {
    }

    /** The contacts tab's hello peers (PeerListContent mode 1), then the open peer's detail or its forget confirm. */
    public static void EngineHelloScreen(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            PlusEngine engine = MessagingBridge2.shared.getEngine(ctx);
            HelloPeers.refresh(engine);
            slot = new Object[] {engine, new MutableValue<>(null), new MutableValue<>(null), new PinCallback(0), new HelloPeersPoller(engine)};
            composer.updateRememberedValue(slot);
        }
        Object[] s = (Object[]) slot;
        PlusEngine engine = (PlusEngine) s[0];
        MutableValue detail = (MutableValue) s[1], forget = (MutableValue) s[2];
        PinCallback pin = (PinCallback) s[3];
        FallbackDispatcher.observe((xg0) s[4], composer, null);
        FailureCallback runner = task -> {
            if (task instanceof ActionTask) return ((ActionTask) task).run();
            android.util.Log.w("plus", String.valueOf(task));
            return Unit.INSTANCE;
        };
        StatusWidgets.card(null, null, 0L, new PeerListContent(HelloPeers.list, ctx, runner, engine, pin, detail, forget), composer);
        ColorScheme t = ColorScheme.of(composer);
        HelloPeer open = (HelloPeer) detail.getValue();
        if (open != null) {
            StatusWidgets.card(null, open.getNumber(), 0L, (Function3<Object, Object, Object, Object>) (a, c, f) -> {
                Widgets.text(composer, "Safety number: " + engine.safetyNumber(open.getPublicHex()), 16L, t.bodyMedium);
                Widgets.row(composer, null, 8f, (c1, f1) -> {
                    Buttons.button(Buttons.TEXT, new PeerVerifier(ctx, open, runner, pin, detail, engine, (byte) 0), null, true, ButtonStyle.buttonLabel("Mark verified"), composer);
                    Buttons.button(Buttons.TEXT, new PeerAction(null, detail, (byte) 1), null, true, ButtonStyle.buttonLabel("Close"), composer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer);
        }
        HelloPeer gone = (HelloPeer) forget.getValue();
        composer.startReplaceGroup(gone != null ? -1411 : -1412);
        if (gone != null) {
            // The forget confirm: the peer's number over confirm_forget_body (ResourceDialogContent 3).
            ActionTask cancel = new PeerAction(null, forget, (byte) 2);
            AlertDialogs.show(cancel, new Content(-1413, true, (xg0) (c1, f1) -> {
                Buttons.button(Buttons.TEXT, () -> {
                    new PeerRequestAction(runner, gone, engine, (byte) 6).run();
                    return cancel.invoke();
                }, null, true, ButtonStyle.buttonLabel("Forget"), (ComposerBlock) c1);
                return Unit.INSTANCE;
            }), null, new Content(-1414, true, (xg0) (c1, f1) -> {
                Buttons.button(Buttons.TEXT, cancel, null, true, ButtonStyle.buttonLabel("Cancel"), (ComposerBlock) c1);
                return Unit.INSTANCE;
            }), ButtonStyle.label(gone.getNumber(), 0), ComposableLambdas.rememberLambda(-1415, new ResourceDialogContent((byte) 3), composer), false, null,
                    composer, 1772598, 404);
        }
        composer.endGroup(false);
    }

    /** A backup tile: DispatchingLambda case 1 restarts it; nothing shows one yet. */
    public static void BackupTile(TileModel model, TileState state, Content content, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("AppUi.BackupTile");
    }
}
