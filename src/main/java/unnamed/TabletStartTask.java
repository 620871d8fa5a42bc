package unnamed;

import android.content.Context;

import org.lanvenix.plus.TabletActivity;

import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import uniffi.croft_plus_ffi.PlusException;

/** The tablet console's steps: kind 2 polls for the setup page, kind 3 starts the engine's console. */
public final class TabletStartTask implements Runnable {
    public final Context context;
    public final byte kind;

    public TabletStartTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((TabletActivity) context).showSetupPage();
            return;
        }
        // Rooted in the files directory like every engine; ports 0 take any free ones. No device is
        // paired yet when the console starts: the setup page does that.
        Logger.tabletError = null;
        try {
            Logger.tabletInfo = Croft_plus_ffiKt.tabletStart_teyeJnE(
                    context.getFilesDir().getAbsolutePath(), (short) 0, (short) 0, "", "");
        } catch (Throwable e) {
            String m = e instanceof PlusException.Failed ? ((PlusException.Failed) e).getV1() : e.getMessage();
            Logger.tabletError = m != null ? m : e.toString();
        }
    }
}
