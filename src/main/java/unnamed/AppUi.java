/*
 * Builds composable pieces of the main screen's tabs: a network status line, the linked-computers
 * card, a connection-check button with its bottom sheet, and the hello-peers screen with its
 * detail card and forget dialog. State that must survive recomposition lives in the composer's
 * remembered slot. The slot is created when it reads ComposeConstants.EMPTY and is cast back by
 * index on later passes. Each conditional part sits between startReplaceGroup and endGroup, with a
 * separate key for each branch. Bridge and engine data arrive through pollers observed with
 * FallbackDispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** Pieces of the main screen's tabs. */
public final class AppUi {
    private AppUi() {}

    /**
     * Returns ComposableLambdas.rememberLambda's result for this key and block unchanged.
     */
    public static Content rememberDrawCache(int key, Object block, ComposerBlock composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** The home tab's network line: a dot (the positive colour while online) and the network's kind, as the diagnostics name it. */
    public static void NetworkStatusIcon(int changed, ComposerBlock composer) {
        NetworkType type = SystemHelpers.currentNetworkType(ComposeHost.of(composer).getContext());
        // labels is indexed by type.ordinal(), so its order is tied to NetworkType's constant
        // order. A constant past the fourth would index out of bounds.
        int[] labels = {R.string.diag_net_wifi, R.string.diag_net_mobile, R.string.diag_net_none, R.string.diag_net_other};
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, Widgets.pad(4f, 0f), 8f, (c1, f1) -> {
            // Every type except NONE, mobile and other included, gets the positive colour.
            Widgets.text(composer, "\u25cf", type != NetworkType.NONE ? t.positive : t.negative, t.bodyMedium);
            Widgets.text(composer, ComposerOps.stringResource(labels[type.ordinal()], composer), ColorUtils.DEFAULT, t.bodyMedium);
            return Unit.INSTANCE;
        });
    }

    /** The plan tab's linked computers: a card with content (PairingContent), then trailing (the LAN check). */
    public static void DeviceListSection(int changed, Object content, Object trailing, ComposerBlock composer) {
        // The card body composes content above trailing, each drawn in onSurface.
        StatusWidgets.card(null, ComposerOps.stringResource(R.string.chk_computers, composer), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.slot(composer, content, true, ColorScheme.of(composer).onSurface);
            Widgets.slot(composer, trailing, true, ColorScheme.of(composer).onSurface);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The connection check: a button that opens the sheet (LanCheckContent) on the apps, the network and the computers. */
    public static void LanCheck(ComposerBlock composer) {
        Context ctx = ComposeHost.of(composer).getContext();
        // The slot holds the sheet-open flag, the Wi-Fi flag and the plan snapshot, created only
        // when the slot is EMPTY. Indices 0 to 2 must match the casts below.
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue[] {new MutableValue<>(false), new MutableValue<>(false), new MutableValue<>(null)};
            composer.updateRememberedValue(slot);
        }
        MutableValue<Boolean> open = ((MutableValue[]) slot)[0], wifi = ((MutableValue[]) slot)[1];
        MutableValue<PlanInfo> plan = ((MutableValue[]) slot)[2];
        // The Wi-Fi flag and the plan are sampled at the tap, not read live. open is set last, so
        // the sheet's first pass already sees both values.
        Buttons.button(Buttons.OUTLINED, () -> {
            wifi.setValue(SystemHelpers.currentNetworkType(ctx) == NetworkType.WIFI);
            plan.setValue(PlanInfo.of(PlanStore.INSTANCE.readEntitlement(ctx)));
            open.setValue(true);
            return Unit.INSTANCE;
        }, null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.chk_head, composer)), composer);
        // Separate keys, -1711 for open and -1712 for closed, keep the sheet branch's group apart
        // from the closed branch.
        composer.startReplaceGroup(open.getValue() ? -1711 : -1712);
        if (open.getValue()) {
            // The observed Bundle can be null before the poller answers. The reads below then give
            // empty lists, and seen stays null.
            MutableValue links = (MutableValue) FallbackDispatcher.observe(new LinkStatePoller(ctx, 0), composer, null);
            Bundle state = (Bundle) links.getValue();
            List<String> names = PairingContent.strings(state, "names"), labels = PairingContent.strings(state, "labels");
            long[] seen = state == null ? null : state.getLongArray("seen");
            List<KeyInput> apps = new ArrayList<>();
            // Each suite entry contributes its display name and its installed version, or null
            // when the package is absent.
            for (String[] app : SUITE) apps.add(new KeyInput(app[1], versionOf(ctx, app[0])));
            // Dismissing clears open, so the next pass takes the closed branch.
            BottomSheets.modalBottomSheet(() -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, (Function3<Object, Object, Object, Object>) (scope, c0, f0) -> {
                // The sheet's body stacks its lines.
                LanCheckContent body = new LanCheckContent(apps, names, versionOf(ctx, ctx.getPackageName()), wifi, PairingContent.strings(state, "status"), ctx,
                        seen == null ? new long[0] : seen, labels.isEmpty() ? names : labels, links, plan);
                // Before the body is built, labels fall back to names when empty and a null seen
                // becomes an empty array. The column fills the width with 8dp gaps and runs the
                // body in the sheet's scope.
                Widgets.column((ComposerBlock) c0, Widgets.fill(null, 1f), 8f, LayoutConstants.TOP_START, (c1, f1) -> body.invoke(scope, c0, 0));
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
    }

    /** The suite's apps the connection check lists: package and name. */
    private static final String[][] SUITE = {{"org.lanvenix.messaging", "Croft Messaging"}, {"org.lanvenix.contacts", "Croft Contacts"}};

    /** An installed package's version name, or null when it isn't installed. */
    private static String versionOf(Context ctx, String pkg) {
        // Any exception, for example a missing package, gives null instead of failing the
        // composition.
        try {
            return ctx.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** The contacts tab's hello peers (PeerListContent mode 1), then the open peer's detail or its forget confirm. */
    public static void EngineHelloScreen(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object slot = composer.rememberedValue();
        // The engine lookup and the first HelloPeers.refresh run only when the slot is empty. The
        // slot then holds, in order: the engine, the detail peer, the forget peer, a pin counter
        // starting at 0, and the peers poller.
        if (slot == ComposeConstants.EMPTY) {
            PlusEngine engine = MessagingBridge2.shared.getEngine(ctx);
            HelloPeers.refresh(engine);
            slot = new Object[] {engine, new MutableValue<>(null), new MutableValue<>(null), new IntState(0), new HelloPeersPoller(engine)};
            composer.updateRememberedValue(slot);
        }
        Object[] s = (Object[]) slot;
        PlusEngine engine = (PlusEngine) s[0];
        MutableValue detail = (MutableValue) s[1], forget = (MutableValue) s[2];
        IntState pin = (IntState) s[3];
        // The observed value is not read here. The list shown below comes from HelloPeers.list.
        FallbackDispatcher.observe((Function2<Object, Object, Object>) s[4], composer, null);
        // Function0 tasks run inline and return their result. Anything else is logged under the
        // tag "plus" and yields Unit.
        Function1 runner = task -> {
            if (task instanceof Function0) return ((Function0) task).invoke();
            android.util.Log.w("plus", String.valueOf(task));
            return Unit.INSTANCE;
        };
        // PeerListContent receives the detail and forget holders, and setting either one shows the
        // card or dialog below.
        StatusWidgets.card(null, null, 0L, new PeerListContent(HelloPeers.list, ctx, runner, engine, pin, detail, forget), composer);
        ColorScheme t = ColorScheme.of(composer);
        HelloPeer open = (HelloPeer) detail.getValue();
        // While a detail peer is set, a second card shows its number, the engine's safety number
        // for its public key, and the verify and close buttons.
        if (open != null) {
            StatusWidgets.card(null, open.getNumber(), 0L, (Function3<Object, Object, Object, Object>) (a, c, f) -> {
                Widgets.text(composer, StringResources.stringResource(R.string.pc_safety_number, new Object[]{engine.safetyNumber(open.getPublicHex())}, composer), ColorUtils.DEFAULT, t.bodyMedium);
                Widgets.row(composer, null, 8f, (c1, f1) -> {
                    Buttons.button(Buttons.TEXT, new PeerVerifier(ctx, open, runner, pin, detail, engine, (byte) 0), null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.pc_mark_verified, composer)), composer);
                    Buttons.button(Buttons.TEXT, new PeerAction(null, detail, (byte) 1), null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.close, composer)), composer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer);
        }
        HelloPeer gone = (HelloPeer) forget.getValue();
        // The keys -1411 and -1412 separate the forget dialog's branch from the branch with no
        // dialog.
        composer.startReplaceGroup(gone != null ? -1411 : -1412);
        if (gone != null) {
            // The forget confirm: the peer's number over confirm_forget_body (ResourceDialogContent 3).
            Function0 cancel = new PeerAction(null, forget, (byte) 2);
            AlertDialogs.show(cancel, new Content(-1413, true, (Function2<Object, Object, Object>) (c1, f1) -> {
                // Confirming runs PeerRequestAction kind 6 through the runner, then runs cancel
                // and returns its result, which dismisses the dialog.
                Buttons.button(Buttons.TEXT, () -> {
                    new PeerRequestAction(runner, gone, engine, (byte) 6).invoke();
                    return cancel.invoke();
                }, null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.forget, (ComposerBlock) c1)), (ComposerBlock) c1);
                return Unit.INSTANCE;
            }), null, new Content(-1414, true, (Function2<Object, Object, Object>) (c1, f1) -> {
                Buttons.button(Buttons.TEXT, cancel, null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.cancel, (ComposerBlock) c1)), (ComposerBlock) c1);
                return Unit.INSTANCE;
            }), ButtonStyle.label(gone.getNumber(), 0), ComposableLambdas.rememberLambda(-1415, new ResourceDialogContent((byte) 3), composer), false, null,
                    composer, 1772598, 404);
        }
        composer.endGroup(false);
    }

    /** A backup tile: DispatchingLambda case 1 restarts it; nothing shows one. */
    public static void BackupTile(TileModel model, TileState state, Content content, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("AppUi.BackupTile");
    }
}
