/*
 * Declares the engine operations reached through the native binding: setup and enrolment, sending
 * text and files to a peer string, the hello calls that produce and consume byte-array frames per
 * peer, bucket storage, subscriptions, devices and plan status. listen and startPrivate are the
 * calls that take callback objects, PlusHooks and PlusPrivateHooks. Most peer calls take the peer
 * as a plain string and answer with strings, booleans or byte arrays.
 */
package uniffi.croft_plus_ffi;

import java.util.List;

public interface PlusEngineInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    List<String> bellsDue();

    void bucketCheck();

    boolean bucketConfigured();

    /**
     * Identifies a message by peer plus the same messageId string that send accepts from the
     * caller.
     */
    boolean bucketMsgWaiting(String peer, String messageId);

    boolean bucketMsgWithdraw(String peer, String messageId);

    void clearBucket();

    PlusCode codeForPeer(String peer);

    void configure(String address, String key);

    void configureBucket(String endpoint, String name, String key, String secret);

    String deviceId();

    List<PlusDevice> devices();

    String enrol(String code, String tokenUrl);

    String enrolAdditional(String code, String deviceTokenUrl);

    /**
     * Returns the frame bytes to transmit to the peer, built from the peer's public key given as
     * hex.
     */
    byte[] helloAccept(String peer, String publicHex);

    /**
     * Takes an incoming frame plus the saved flag and a policy string, and reports the result as a
     * HelloEvent.
     */
    HelloEvent helloAnswer(String peer, byte[] frame, boolean saved, String policy);

    byte[] helloBell(String peer);

    String helloContactKey(String peer);

    String helloContactNumber(String peer);

    boolean helloContactShown(String peer);

    void helloForget(String peer);

    byte[] helloGoodbye(String peer);

    void helloIgnoreChange(String peer);

    HelloEvent helloIncoming(String peer, byte[] frame);

    /**
     * Same inputs and result type as helloIncoming; the two differ only in which native method
     * handles the frame.
     */
    HelloEvent helloIncomingTrusted(String peer, byte[] frame);

    boolean helloKeyShown(String peer);

    List<String> helloLinkedNumbers();

    void helloNoteDelivery(String peer, boolean delivered);

    List<HelloPeer> helloPeers();

    byte[] helloProbe(String peer, boolean saved);

    byte[] helloStart(String peer);

    void listen(PlusHooks hooks);

    String lookup(String query);

    String operatorView(String path);

    PlusOutbox outbox();

    boolean planActive();

    void pollNow();

    void privateClose(String peer);

    String privateOpen(String peer);

    String privateState(String peer);

    String publicHex();

    String receiveFile(String ref, String destDir);

    /**
     * Returns a PlanGrant built from the coupon, account, device and token strings.
     */
    PlanGrant redeemCoupon(String coupon, String account, String device, String token);

    void resetChat(String peer);

    void revokeDevice(String hex);

    String routeOf(String peer);

    String safetyNumber(String peer);

    void send(String peer, String text, String messageId);

    String sendFile(String peer, String path);

    void setDeviceLabel(String label);

    void setRoute(String peer, String route);

    PlusCode signInCode();

    void signOut();

    PlusSub simCancel();

    void simProofSms(String number, String code);

    PlusSub simSubscribe();

    /**
     * The private calls form a group: startPrivate and stopPrivate bracket the hooks, and
     * privateOpen, privateState and privateClose take the peer; the first two answer its link state.
     */
    void startPrivate(PlusPrivateHooks hooks);

    PlusStatus status();

    void stop();

    void stopPrivate();

    PlusSub subscription();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
