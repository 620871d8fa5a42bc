package uniffi.croft_plus_ffi;

import java.util.Collections;
import java.util.List;

// Stand-in for the engine's remote account server: billing answers unpaid, the licence and sign-in servers refuse.
/**
 * Nothing here grants a plan: no subscription is ever paid, no coupon or plan code is accepted,
 * no device enrols or signs in, and there is no operator access.
 */
final class Account {
    private Account() {
    }

    /** An account with no subscription, offered the plan at its yearly price. */
    static PlusSub unpaid() {
        return new PlusSub("none", "", 2500L, "year", 0L, 0L, 0L, "none");
    }

    static PlanGrant redeemCoupon() throws PlusException {
        throw new PlusException.Failed("licence server: code not accepted");
    }

    static String enrol() throws PlusException {
        throw new PlusException.Failed("licence server: enrolment refused");
    }

    static void simProofSms() throws PlusException {
        throw new PlusException.Failed("billing: no payment to prove");
    }

    static PlusCode signInCode() {
        throw new IllegalStateException("sign-in refused");
    }

    static void signOut() {
        throw new IllegalStateException("not signed in");
    }

    static List<PlusDevice> devices() {
        return Collections.emptyList();
    }

    static void changeDevice() throws PlusException {
        throw new PlusException.Failed("not signed in");
    }

    static String operatorView() throws PlusException {
        throw new PlusException.Failed("no operator access");
    }
}
