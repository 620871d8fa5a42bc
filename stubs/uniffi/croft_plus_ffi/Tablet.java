package uniffi.croft_plus_ffi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

// Stand-in for the native engine's tablet console: a token-gated setup page and a link port on 127.0.0.1.
/**
 * One console per process. The token is fresh on every start; the web port answers /setup?t=token
 * with a page naming the paired device, and the link port answers a connection whose first line
 * is the token with this engine's public key.
 */
final class Tablet {
    private static HttpServer web;
    private static ServerSocket link;
    private static Thread linkThread;

    private Tablet() {
    }

    static synchronized boolean running() {
        return web != null;
    }

    /** Ports are requested ones; 0 takes any free port. */
    static synchronized TabletInfo start(String dataDir, int webPort, int linkPort, String pairedName, String pairedHex) throws Exception {
        if (web != null) {
            throw new PlusException.Failed("already running");
        }
        EngineState engine = EngineState.forDir(dataDir);
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        String token = EngineState.hex(raw, 0, raw.length);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket linkSocket;
        HttpServer server;
        try {
            linkSocket = new ServerSocket(linkPort, 8, loopback);
        } catch (IOException e) {
            throw new PlusException.Failed("link port: " + e.getMessage());
        }
        try {
            server = HttpServer.create(new InetSocketAddress(loopback, webPort), 8);
        } catch (IOException e) {
            linkSocket.close();
            throw new PlusException.Failed("web port: " + e.getMessage());
        }
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Tablet setup</title></head><body>"
                + "<h1>Tablet setup</h1><p>Paired with <b>" + escape(pairedName) + "</b></p>"
                + "<p>Safety number: " + escape(engine.safetyNumber(pairedHex)) + "</p>"
                + "<p>Link port: " + linkSocket.getLocalPort() + "</p></body></html>";
        server.createContext("/setup", exchange -> setup(exchange, token, page));
        server.start();
        Thread accept = new Thread(() -> acceptLinks(linkSocket, token, engine.publicHex()), "tablet-link");
        accept.setDaemon(true);
        accept.start();
        web = server;
        link = linkSocket;
        linkThread = accept;
        return new TabletInfo((short) server.getAddress().getPort(), (short) linkSocket.getLocalPort(), token, null);
    }

    static synchronized void stop() throws IOException {
        if (web != null) {
            web.stop(0);
            link.close();
            // The socket is released once its accept thread has woken up.
            try {
                linkThread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            web = null;
            link = null;
        }
    }

    private static void setup(HttpExchange exchange, String token, String page) throws IOException {
        String given = null;
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("t=")) {
                    given = part.substring(2);
                }
            }
        }
        boolean ok = given != null && MessageDigest.isEqual(given.getBytes(StandardCharsets.UTF_8), token.getBytes(StandardCharsets.UTF_8));
        byte[] body = (ok ? page : "<p>Forbidden</p>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(ok ? 200 : 403, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void acceptLinks(ServerSocket server, String token, String publicHex) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                String answer = token.equals(line) ? "ok " + publicHex : "refused";
                socket.getOutputStream().write((answer + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A closed server ends the loop; a broken connection only ends that link.
            }
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
