package uniffi.croft_plus_ffi;

import java.util.List;

/**
 * Operations on a circle, identified by the circle string that most methods take.
 */
public interface PlusCirclesInterface {
    /**
     * Interface fields are implicitly public static final; COMPANION holds the single Companion
     * instance.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Each method that changes a circle returns a list of GroupOut; create, info, inviteLink and
     * posts return a String instead.
     */
    List<GroupOut> addChannel(String circle, String name, List<String> members, boolean option);

    List<GroupOut> addMember(String circle, String identity, String channels);

    List<GroupOut> answer(String circle, boolean allow);

    String create(String name, String kind, String role, String trustLevel, String antiphon);

    void forget(String circle);

    String info(String circle);

    String inviteLink(String circle, String operator);

    List<GroupOut> leave(String circle);

    List<String> list();

    CircleIncoming onIncoming(String body, String sender, String when);

    List<GroupOut> post(String circle, String channel, String text);

    String posts(String circle, String channel, String cursor);

    List<GroupOut> refuse(String circle, String channel, String reason);

    List<GroupOut> removeChannel(String circle, String channel);

    List<GroupOut> removeMember(String circle, String identity);

    GroupOut requestJoin(String code);

    List<GroupOut> setExpire_Qn1smSk(String circle, int seconds);

    List<GroupOut> setRole(String circle, String identity, String role);

    List<GroupOut> wipe(String circle, String channel);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
