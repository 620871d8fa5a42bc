package uniffi.croft_plus_ffi;

import java.util.List;

/**
 * Group operations; every method except forget also takes a list of locators.
 */
public interface PlusGroupsInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    List<GroupOut> answer(String group, boolean accept, List<String> locators);

    List<GroupOut> answerAdd(String group, String inviter, boolean accept, List<String> locators);

    List<GroupChange> changes(String group, List<String> locators);

    /**
     * create returns a GroupCreated rather than the list of GroupOut that most changes return.
     */
    GroupCreated create(String carrier, String name, String motto, String role, List<String> members, String brokerCarry, List<String> locators);

    String find(String group, List<String> locators);

    void forget(String group);

    GroupInfo info(String group, List<String> locators);

    List<GroupOut> leave(String group, List<String> locators);

    List<GroupInfo> list(List<String> locators);

    GroupIncoming onIncoming(String carrier, String body, String group, String uid, List<String> locators);

    List<GroupOut> proposeAdd(String group, String member, List<String> locators);

    List<GroupOut> remove(String group, String member, List<String> locators);

    List<GroupOut> toInvite(String group, List<String> locators);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
