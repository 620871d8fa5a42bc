/*
 * Declares the group operations reached through the native binding, each naming a group by string.
 * Membership changes such as answer, answerAdd, leave, proposeAdd, remove and toInvite return
 * lists of GroupOut, while info, list, find and changes return views of the stored state.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

/**
 * Group operations; every method except forget also takes the numbers linked to this engine.
 */
public interface PlusGroupsInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    List<GroupOut> answer(String group, boolean accept, List<String> linkedNumbers);

    List<GroupOut> answerAdd(String group, String member, boolean accept, List<String> linkedNumbers);

    List<GroupChange> changes(String group, List<String> linkedNumbers);

    /**
     * Returns a GroupCreated; kind, policy and privacy are passed through as plain strings.
     */
    GroupCreated create(String ownNumber, String name, String kind, String policy, List<String> members, String privacy, List<String> linkedNumbers);

    String find(String group, List<String> linkedNumbers);

    void forget(String group);

    GroupInfo info(String group, List<String> linkedNumbers);

    List<GroupOut> leave(String group, List<String> linkedNumbers);

    List<GroupInfo> list(List<String> linkedNumbers);

    /**
     * Takes both a sender and a peer along with the raw line, and returns a GroupIncoming.
     */
    GroupIncoming onIncoming(String ownNumber, String sender, String peer, String line, List<String> linkedNumbers);

    List<GroupOut> proposeAdd(String group, String member, List<String> linkedNumbers);

    List<GroupOut> remove(String group, String member, List<String> linkedNumbers);

    List<GroupOut> toInvite(String group, List<String> linkedNumbers);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
