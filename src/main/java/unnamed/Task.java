package unnamed;

import kotlin.jvm.functions.Function0;

/** A task told to refresh, with the reason; what a refresh leads to is its action. */
public abstract class Task {
    public Function0 action;

    public abstract void onRefresh(int refreshReason);
}
