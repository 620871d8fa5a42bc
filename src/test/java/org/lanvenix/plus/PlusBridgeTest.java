/*
 * Calls PlusBridge's plus_status and plus_state through the content resolver, checks the answers
 * against the engine's own status, and checks that a caller signed with another certificate gets
 * null. The UidSignatures shadow makes uid-based signature checks compare the packages behind each
 * uid. setUp signs this app's package, so calls made as the test's own uid pass that check.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowBinder;

import uniffi.croft_plus_ffi.PlusStatus;
import unnamed.MessagingBridge2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlusBridgeTest.UidSignatures.class)
public class PlusBridgeTest {
    /** Robolectric matches any two uids; this compares the signatures of their packages as Android does. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class UidSignatures extends ShadowApplicationPackageManager {
        @Implementation
        protected int checkSignatures(int uid1, int uid2) {
            // Each uid is mapped to its packages, and only the first package of each is compared;
            // an unknown uid gives SIGNATURE_UNKNOWN_PACKAGE.
            String[] a = getPackagesForUid(uid1);
            String[] b = getPackagesForUid(uid2);
            return a == null || b == null ? android.content.pm.PackageManager.SIGNATURE_UNKNOWN_PACKAGE
                    : checkSignatures(a[0], b[0]);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Static fields keep their values across tests in one run, so the engine is cleared before
        // each test.
        MessagingBridge2.engine = null;
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        // This app and its sibling apps share one certificate.
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Each uid whose package carries this signature passes the comparison against this app.
        own.signatures = new Signature[]{new Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).installPackage(own);
    }

    private Bundle call(String method) {
        // No argument and no extras; the provider's Bundle, or null, is returned as is.
        return app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), method, null, null);
    }

    @Test
    public void plusStatusGivesTheEnginesPlusAndNumber() throws Exception {
        // The engine's own status is read first, so the provider's answer is compared field by
        // field with it.
        PlusStatus status = MessagingBridge2.shared.getEngine(app).status();
        Bundle out = call("plus_status");
        assertEquals(status.getPlus(), out.getBoolean("plus"));
        assertEquals(status.getEnrolledNumber(), out.getString("number"));
    }

    @Test
    public void plusStateIsOffWhileTheEngineIsNotEnrolled() throws Exception {
        // A fresh engine is not enrolled, so plus_state must answer "off".
        assertFalse(MessagingBridge2.shared.getEngine(app).status().getPlus());
        assertEquals("off", call("plus_state").getString("state"));
    }

    @Test
    public void aCallerSignedOtherwiseGetsNull() {
        PackageInfo foreign = new PackageInfo();
        foreign.packageName = "com.example.foreign";
        foreign.signatures = new Signature[]{new Signature("0d0e0f")};
        shadowOf(app.getPackageManager()).installPackage(foreign);
        // Uid 20001 is mapped to a package signed "0d0e0f", unlike this app's "0a0b0c", and made
        // the calling uid, so both verbs must return null.
        shadowOf(app.getPackageManager()).setPackagesForUid(20001, "com.example.foreign");
        ShadowBinder.setCallingUid(20001);
        assertNull(call("plus_status"));
        assertNull(call("plus_state"));
    }
}
