package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** An activity-result launcher: the contract and the handler of its result. */
public final class ResultLauncher {
    private static ResultLauncher asking;
    public final Object contract;
    public final Function1 onResult;

    public ResultLauncher(Object contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    /** Asks the activity for permission (the RequestPermission contract); its answer reaches onResult. */
    public void launch(Activity activity, String permission) {
        asking = this;
        activity.requestPermissions(new String[] {permission}, 1);
    }

    static void answer(boolean granted) {
        ResultLauncher launcher = asking;
        asking = null;
        if (launcher != null) launcher.onResult.invoke(granted);
    }
}
