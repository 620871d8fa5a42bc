package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import uniffi.croft_plus_ffi.TabletInfo;
import unnamed.Logger;
import unnamed.Unsigned;

@RunWith(RobolectricTestRunner.class)
public class TabletServiceTest {
    private ServiceController<TabletService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        Logger.tabletError = null;
    }

    private void start() throws InterruptedException {
        service = Robolectric.buildService(TabletService.class).create().startCommand(0, 1);
        for (int i = 0; i < 200 && Logger.tabletInfo == null && Logger.tabletError == null; i++) Thread.sleep(25);
    }

    private static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void startServesTheSetupPageOfItsTokenAndDestroyClosesThePorts() throws Exception {
        start();
        TabletInfo info = Logger.tabletInfo;
        // The URL TabletActivity loads.
        String url = "http://127.0.0.1:" + Unsigned.format(info.getWebPort_Mh2AYeg()) + "/setup?t=" + info.getToken();
        assertEquals(200, status(url));
        assertEquals(403, status(url + "0"));
        service.destroy();
        service = null;
        assertNull(Logger.tabletInfo);
        for (int port : new int[] {info.getWebPort_Mh2AYeg() & 0xFFFF, info.getLinkPort_Mh2AYeg() & 0xFFFF}) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                fail("port " + port + " still open");
            } catch (ConnectException expected) {
            }
        }
    }

    @Test
    public void aFailingStartReportsTheError() throws Exception {
        // The engine can't make its directory when a file stands in its place.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "croft_plus").createNewFile());
        start();
        assertNull(Logger.tabletInfo);
        assertTrue(Logger.tabletError, Logger.tabletError.contains("cannot create"));
        assertFalse(Croft_plus_ffiKt.tabletRunning());
    }
}
