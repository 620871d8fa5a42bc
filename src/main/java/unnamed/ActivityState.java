/*
 * Gives each activity a single Registry whose list keeps its CallbackHolders in the order they
 * were registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An activity's registered callback holders (RootInitializer 2). */
public final class ActivityState {
    public final Registry holder = new Registry();

    public static final class Registry {
        public final List<CallbackHolder> holders = new ArrayList<>();

        public void register(CallbackHolder callbackHolder) {
            // Nothing checks for duplicates, so registering the same holder twice leaves two
            // entries.
            holders.add(callbackHolder);
        }
    }
}
