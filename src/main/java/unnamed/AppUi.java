package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.List;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.HelloPeer;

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

    /** The contacts tab's hello peers: the heading, then each peer's number, or pc_none. */
    public static void EngineHelloScreen(int changed, ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        List<HelloPeer> peers = MessagingBridge2.shared.getEngine(ctx).helloPeers();
        StatusWidgets.card(null, ComposerOps.stringResource(R.string.pc_head, composer), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.text(composer, ComposerOps.stringResource(R.string.pc_body, composer), 16L, t.bodyMedium);
            if (peers.isEmpty()) Widgets.text(composer, ComposerOps.stringResource(R.string.pc_none, composer), 16L, t.bodyMedium);
            for (HelloPeer peer : peers) Widgets.text(composer, peer.getNumber(), 16L, t.bodyLarge);
            return Unit.INSTANCE;
        }, composer);
    }
}
