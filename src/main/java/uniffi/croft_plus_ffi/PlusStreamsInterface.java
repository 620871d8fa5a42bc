/*
 * Declares the operations that PlusStreams implements, each taking a peer string and returning
 * deliveries, outgoing messages, a flag, a count or nothing; the nested Companion is a stateless
 * singleton.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

public interface PlusStreamsInterface {
   PlusStreamsInterface.Companion COMPANION = PlusStreamsInterface.Companion.$$INSTANCE;

   List<Delivery> acksDue(String peer);

   boolean isTyping(String peer, long now);

   int onAck_Rggbf5I(String peer, long seq);

   List<Delivery> onIncoming(String peer, String payload);

   /**
    * on is a boxed Boolean and may be null, while read is a primitive boolean and always has a
    * value.
    */
   OutMsg sendPrepare(String peer, String kind, String text, String replyTo, String forwardFrom, long forwardTs, String target, String emoji, Boolean on, boolean read, NoteRec note);

   OutMsg sendPrepareGroup(String peer, String text, String groupId, List<String> members);

   void setDisappear_2TYgG_w(String peer, long seconds);

   List<PeerDeliveries> tick(long now);

   List<OutMsg> unacked(String peer);

   OutMsg withdraw_2TYgG_w(String peer, long seq);

   final class Companion {
      static final PlusStreamsInterface.Companion $$INSTANCE = new PlusStreamsInterface.Companion();

      private Companion() {
      }
   }
}
