/*
 * Declares the outbox operations that PlusOutbox carries out over native calls: enqueueing and
 * cancelling messages, resending, ephemeral sends, state lookups, pending lists and time-driven
 * ticks.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

public interface PlusOutboxInterface {
  Companion COMPANION = Companion.$$INSTANCE;

  String enqueue(String recipient, String kind, String payload, String requestId);

  List<OutboxItem> pending();

  void cancel(String messageId);

  void resendStandard(String messageId);

  boolean sendEphemeral(String recipient, String payload);

  OutboxItem state(String messageId);

  List<OutboxEvent> tick(long nowMs);

  final class Companion {
    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }

}
