/*
 * Callback interface used to report connection changes and each incoming message with its peer,
 * body, id, kind, group and timestamp.
 */
package uniffi.croft_plus_ffi;

import java.io.IOException;

public interface PlusHooks {
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Connection state changed.
     */
    void connection(boolean connected);

    /**
     * Declared as throwing IOException, though PlusHooksImpl's override does not declare it.
     */
    void incoming(String peer, String body, String id, String kind, String group, long timestamp) throws IOException;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
