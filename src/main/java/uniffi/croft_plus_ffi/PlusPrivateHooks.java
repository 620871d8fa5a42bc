/*
 * Declares two callbacks, one receiving an incoming private message with its metadata and
 * timestamp, and one receiving a peer's link state and detail.
 */
package uniffi.croft_plus_ffi;

import java.io.IOException;

public interface PlusPrivateHooks {
  Companion COMPANION = Companion.$$INSTANCE;

  void incomingPrivate(String sender, String recipient, String kind, String payload, String messageId, long timestamp) throws IOException;

  void linkState(String peer, String state, String detail);

  final class Companion {
    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }

}
