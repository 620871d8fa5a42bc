/*
 * Declares the circle operations reached through the native binding, each naming a circle by
 * string. Most changing calls, such as addChannel, addMember, post, refuse or wipe, return a list
 * of GroupOut values. create returns a string, forget returns nothing, and info, inviteLink and
 * posts return strings.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

public interface PlusCirclesInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    List<GroupOut> addChannel(String circle, String name, List<String> members, boolean announce);

    List<GroupOut> addMember(String circle, String identity, String role);

    List<GroupOut> answer(String circle, boolean allow);

    String create(String ownNumber, String name, String brandName, String accent, String channel);

    void forget(String circle);

    String info(String circle);

    String inviteLink(String circle, String code);

    List<GroupOut> leave(String circle);

    List<String> list();

    /**
     * Takes the raw incoming line together with the own number and sender, and returns a
     * CircleIncoming rather than a GroupOut list.
     */
    CircleIncoming onIncoming(String ownNumber, String sender, String line);

    List<GroupOut> post(String circle, String channel, String text);

    String posts(String circle, String channel, String ownNumber);

    List<GroupOut> refuse(String circle, String identity, String reason);

    List<GroupOut> removeChannel(String circle, String channel);

    List<GroupOut> removeMember(String circle, String identity);

    /**
     * Unlike the other changing calls, returns a single GroupOut.
     */
    GroupOut requestJoin(String circle);

    /**
     * The expiry is given as a whole number of days.
     */
    List<GroupOut> setExpire_Qn1smSk(String circle, int days);

    List<GroupOut> setRole(String circle, String identity, String role);

    List<GroupOut> wipe(String circle, String channel);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
