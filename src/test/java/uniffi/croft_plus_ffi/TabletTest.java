/*
 * Exercises the tablet service: a token-guarded web setup page and a line-based link port, both on
 * loopback. Start returns the ports and token, and stop must close both ports. The @After hook
 * stops the service after every test, so a failed test does not leave ports bound for the next
 * one.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabletTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stop() {
        Croft_plus_ffiKt.tabletStop();
    }

    /**
     * The query is appended as given, so callers include the leading "?".
     */
    private static HttpURLConnection get(int port, String query) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/setup" + query).openConnection();
    }

    @Test
    public void setupPageAnswersItsTokenOnlyAndStopClosesThePorts() throws Exception {
        String peer = new PlusEngine(tmp.newFolder().getAbsolutePath()).publicHex();
        // Port 0 for both lets the service pick free ports. The returned shorts are masked with
        // 0xFFFF to read them unsigned, so a port above 32767 that comes back negative becomes
        // positive again.
        TabletInfo info = Croft_plus_ffiKt.tabletStart_teyeJnE(tmp.newFolder().getAbsolutePath(), (short) 0, (short) 0, "Kitchen <tablet>", peer);
        int web = info.getWebPort_Mh2AYeg() & 0xFFFF;
        int link = info.getLinkPort_Mh2AYeg() & 0xFFFF;
        assertTrue(Croft_plus_ffiKt.tabletRunning());
        // The right token returns 200 with the name HTML-escaped. An extra character on the token,
        // or no token at all, gets 403.
        HttpURLConnection page = get(web, "?t=" + info.getToken());
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Kitchen &lt;tablet&gt;"));
        }
        assertEquals(403, get(web, "?t=" + info.getToken() + "0").getResponseCode());
        assertEquals(403, get(web, "").getResponseCode());
        try (Socket socket = new Socket("127.0.0.1", link)) {
            // On the link port, writing the token as a line gets a reply line starting with "ok ".
            socket.getOutputStream().write((info.getToken() + "\n").getBytes(StandardCharsets.UTF_8));
            assertTrue(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine().startsWith("ok "));
        }
        Croft_plus_ffiKt.tabletStop();
        assertFalse(Croft_plus_ffiKt.tabletRunning());
        // After stop, a connection to either port must be refused.
        for (int port : new int[] {web, link}) {
            try (Socket closed = new Socket("127.0.0.1", port)) {
                fail("port " + port + " still open");
            } catch (ConnectException expected) {
            }
        }
    }

    @Test
    public void startOnABusyPortFailsWithTheReason() throws Exception {
        // Holding a loopback port makes start fail on the web port. A non-Failed exception fails
        // via the cast, and fail()'s AssertionError is not an Exception, so it escapes the catch.
        try (ServerSocket busy = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            Croft_plus_ffiKt.tabletStart_teyeJnE(tmp.newFolder().getAbsolutePath(), (short) busy.getLocalPort(), (short) 0, "Tablet", "");
            fail();
        } catch (Exception e) {
            assertTrue(((PlusException.Failed) e).getV1().startsWith("web port"));
        }
        assertFalse(Croft_plus_ffiKt.tabletRunning());
    }
}
