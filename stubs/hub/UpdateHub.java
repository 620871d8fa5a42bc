package hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

// Stand-in for the update hub (https://get.updates.example/{file}): latest-<short>.json and APKs from a folder on 127.0.0.1.
/**
 * Starting it points the app at it through the system property plus.hub.url. Releases published
 * here are signed with the private half of the key in src/main/assets/update-public.pem, in the
 * form the engine's updateVerify reads.
 */
public final class UpdateHub implements Closeable {
    public static final String PROPERTY = "plus.hub.url";
    // PKCS#8 form of the project's update signing key (Ed25519).
    private static final String PRIVATE_KEY = "MC4CAQAwBQYDK2VwBCIEIF+9EmoqPe2bTEtapMLfOWomD1rD4ZJFAIAetpu1uZaw";

    private final File folder;
    private final HttpServer server;
    private final HashMap<String, List<String>> history = new HashMap<>();

    private UpdateHub(File folder, int port) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 8);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Serves the folder on a free port and sets plus.hub.url to it. */
    public static UpdateHub start(File folder) throws IOException {
        UpdateHub hub = new UpdateHub(folder, 0);
        System.setProperty(PROPERTY, hub.url());
        return hub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/{file}";
    }

    /** Puts the APK in the folder as <short>-<code>.apk and a signed latest-<short>.json naming it. */
    public synchronized void publish(String shortName, String packageName, long versionCode, String versionName, String notes, byte[] apk) throws Exception {
        String apkName = shortName + "-" + versionCode + ".apk";
        Files.write(new File(folder, apkName).toPath(), apk);
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) {
            sha.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        List<String> earlier = history.computeIfAbsent(shortName, k -> new ArrayList<>());
        String manifest = "{\"package\":" + quote(packageName) + ",\"version_name\":" + quote(versionName)
                + ",\"version_code\":" + versionCode + ",\"sha256\":\"" + sha + "\",\"size\":" + apk.length
                + ",\"apk\":" + quote(apkName) + ",\"notes\":" + quote(notes) + ",\"published\":" + System.currentTimeMillis()
                + ",\"channel\":\"stable\",\"min_safe_code\":0,\"history\":[" + String.join(",", earlier) + "]}";
        earlier.add("{\"code\":" + versionCode + ",\"name\":" + quote(versionName) + ",\"notes\":" + quote(notes) + "}");
        Files.write(new File(folder, "latest-" + shortName + ".json").toPath(), sign(manifest).getBytes(StandardCharsets.UTF_8));
    }

    /** The signed form: the manifest text and its Ed25519 signature. */
    public static String sign(String manifestJson) throws Exception {
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        signer.update(manifestJson.getBytes(StandardCharsets.UTF_8));
        return "{\"manifest\":" + quote(manifestJson) + ",\"signature\":\"" + Base64.getEncoder().encodeToString(signer.sign()) + "\"}";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(folder, name);
        boolean found = !name.contains("/") && !name.startsWith(".") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        String url = url();
        server.stop(0);
        if (url.equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    private static String quote(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /** Serves a folder as the hub: UpdateHub <folder> [port]. */
    public static void main(String[] args) throws IOException {
        UpdateHub hub = new UpdateHub(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(PROPERTY + "=" + hub.url());
    }
}
