package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.lanvenix.plus.ListenService;

/**
 * The remove flow's confirm: forgets the server (the engine is left unconfigured), deletes the app's
 * files (keys, plan, received files) and its preferences, stops the listener, drops the open engines, unlinks the
 * messaging app unless keep, and closes the flow. A failure goes to onError and leaves the flow open.
 */
public final class ClearAction implements Function0<Object> {
    private final Function1 onError;
    private final MutableValue open;
    private final Context context;
    private final boolean keep;

    public ClearAction(Function1 onError, MutableValue open, Context context, boolean keep) {
        this.onError = onError;
        this.open = open;
        this.context = context;
        this.keep = keep;
    }

    @Override
    public Object invoke() {
        try {
            MessagingBridge2.shared.getEngine(context).configure("", "");
            if (!keep) BridgeClient.callBridge(context, "link_clear", null, null);
            delete(context.getFilesDir());
            String[] prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
            for (String name : prefs == null ? new String[0] : prefs) {
                context.deleteSharedPreferences(name.replaceFirst("\\.xml$", ""));
            }
            context.stopService(new Intent(context, ListenService.class));
            // The engines hold the removed keys: the next use opens fresh ones.
            MessagingBridge2.engine = null;
            MessagingBridge2.groups = null;
            MessagingBridge2.circles = null;
            MessagingBridge2.streams = null;
            PinLock.lockState.setValue(false);
            open.setValue(false);
        } catch (Exception e) {
            onError.invoke(StringsKt.removePrefix(String.valueOf(e.getMessage()), "v1="));
        }
        return Unit.INSTANCE;
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            delete(f);
            f.delete();
        }
    }
}
