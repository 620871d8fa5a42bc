package unnamed;

import android.app.Activity;

/** An activity that hosts the app's content. */
public class HostActivity extends Activity {
    /** Where the fully-drawn report runs (RootInitializer 1). */
    public final FullyDrawnExecutor factory = new FullyDrawnExecutor();
    /** The activity's lifecycle observers (RootInitializer 4 registers the back handler's installer). */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, false);
    private final ActivityState stateHolder = new ActivityState();

    public final ActivityState getStateHolder() {
        return stateHolder;
    }
}
