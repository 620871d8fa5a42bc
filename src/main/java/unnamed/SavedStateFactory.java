package unnamed;

import android.app.Application;
import android.os.Bundle;

/** An activity's default saved-state factory: its application, owner and default arguments. */
public final class SavedStateFactory {
    public final Application application;
    public final HostActivity owner;
    public final Bundle defaultArgs;

    public SavedStateFactory(Application application, HostActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
