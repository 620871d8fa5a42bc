/*
 * Robolectric tests for TabletActivity and the TabletService it starts. open() builds the
 * activity, runs the service named in the activity's start intent, waits until the service sets
 * Logger.tabletInfo or Logger.tabletError, then advances the main looper so the activity can load
 * its page, and returns the WebView's shadow. The two @After methods close windows, destroy any
 * service still held, and reset the error and lock statics, so each test starts from the same
 * process-wide state. The lock test builds the activity without open(), because the activity is
 * expected to finish before any service runs.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;
import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import unnamed.Logger;
import unnamed.PinLock;

@RunWith(RobolectricTestRunner.class)
public class TabletActivityTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    /**
     * Held so tearDown can destroy a service that a test left running. A test that destroys the
     * service itself sets this to null so it is not destroyed twice.
     */
    private ServiceController<TabletService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        Logger.tabletError = null;
        // Clears the lock flag and the stop time that the lock test sets, so later tests don't
        // find a lock due.
        PinLock.lockState.setValue(false);
        PinLock.stoppedAt = 0;
    }

    /** Starts TabletActivity, runs the service it asks for (the host's part), and polls as the activity does. */
    private ShadowWebView open() throws Exception {
        TabletActivity activity = Robolectric.buildActivity(TabletActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(TabletService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(TabletService.class, started).create().startCommand(0, 1);
        // Polls at most 200 times at 25 ms, about 5 seconds, and stops early once the service
        // reports either its info or its error.
        for (int i = 0; i < 200 && Logger.tabletInfo == null && Logger.tabletError == null; i++) Thread.sleep(25);
        // Runs main-looper tasks due in the next 250 ms, so the activity's polling sees the
        // outcome and loads the page or the error text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(activity.web);
    }

    private static int status(String url) throws Exception {
        // getResponseCode returns a 4xx status as a number rather than throwing, so callers can
        // compare 403 directly.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void opensTheSetupPageOfItsTokenAndStoppingClosesThePorts() throws Exception {
        String url = open().getLastLoadedUrl();
        // The page sits on the loopback address and carries the token as the t query value.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/setup?t="));
        assertEquals(200, status(url));
        // Appending "0" alters the token, and the server must refuse a token that doesn't match.
        assertEquals(403, status(url + "0"));
        // Masking with 0xFFFF reads the link port as unsigned, so a raw -1 would become 65535.
        int web = new URL(url).getPort(), link = Logger.tabletInfo.getLinkPort_Mh2AYeg() & 0xFFFF;
        service.destroy();
        service = null;
        assertNull(Logger.tabletInfo);
        // A refused connection on each port shows that destroying the service closed both its web
        // listener and its link listener.
        for (int port : new int[] {web, link}) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                fail("port " + port + " still open");
            } catch (ConnectException expected) {
            }
        }
    }

    @Test
    public void aFailingStartShowsTheError() throws Exception {
        // The engine can't make its directory when a file stands in its place.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "croft_plus").createNewFile());
        ShadowWebView web = open();
        // When startup fails, the activity loads inline HTML instead of a URL.
        assertNull(web.getLastLoadedUrl());
        String page = web.getLastLoadData().data;
        // The page must hold the localized failure text, then a space, then the engine's own
        // message.
        assertTrue(page, page.contains(RuntimeEnvironment.getApplication().getString(R.string.tablet_failed) + " ") && page.contains("cannot create"));
        assertFalse(Croft_plus_ffiKt.tabletRunning());
    }

    @Test
    public void aLockDueSinceTheLastStopReturnsToTheLock() {
        // A stored PIN hash with a delay of 1 turns the lock on.
        RuntimeEnvironment.getApplication().getSharedPreferences("pin", 0).edit()
                .putString("hash", "h").putInt("delay", 1).apply();
        // Stopped 61 seconds ago, which is past the stored delay, so the lock is due as soon as
        // the activity starts.
        PinLock.stoppedAt = System.currentTimeMillis() - 61_000;
        TabletActivity activity = Robolectric.buildActivity(TabletActivity.class).setup().get();
        // Instead of running the tablet page, the activity finishes and hands off to MainActivity.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
