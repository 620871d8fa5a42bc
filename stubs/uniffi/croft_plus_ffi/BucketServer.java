package uniffi.croft_plus_ffi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

// Stand-in for the store-and-forward bucket server: one bucket (name, key, secret) over HTTP on 127.0.0.1.
/**
 * Objects live at /name/object (the object name URL-encoded) and take PUT, GET, HEAD and DELETE;
 * GET /name/?prefix=p lists the names that start with p, one a line. Every request carries
 * "Authorization: Basic key:secret"; any other credentials are refused with 403, another bucket
 * name with 404.
 */
public final class BucketServer implements Closeable {
    private final HttpServer server;
    private final String name;
    private final String auth;
    private final Map<String, byte[]> objects = new ConcurrentSkipListMap<>();

    public BucketServer(String name, String key, String secret) throws IOException {
        this.name = name;
        this.auth = "Basic " + Base64.getEncoder().encodeToString((key + ":" + secret).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String root = "/" + name + "/";
            if (!(path + "/").startsWith(root)) {
                reply(ex, 404, null);
            } else if (!auth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                reply(ex, 403, null);
            } else {
                String object = URLDecoder.decode(path.substring(Math.min(path.length(), root.length())), "UTF-8");
                serve(ex, object);
            }
        } finally {
            ex.close();
        }
    }

    private void serve(HttpExchange ex, String object) throws IOException {
        switch (ex.getRequestMethod()) {
            case "PUT":
                try (InputStream in = ex.getRequestBody()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    in.transferTo(body);
                    objects.put(object, body.toByteArray());
                }
                reply(ex, 200, null);
                return;
            case "DELETE":
                reply(ex, objects.remove(object) != null ? 204 : 404, null);
                return;
            case "HEAD":
                reply(ex, objects.containsKey(object) ? 200 : 404, null);
                return;
            case "GET":
                if (object.isEmpty()) {
                    String query = ex.getRequestURI().getRawQuery();
                    String prefix = query != null && query.startsWith("prefix=")
                            ? URLDecoder.decode(query.substring(7), "UTF-8") : "";
                    StringBuilder list = new StringBuilder();
                    for (String each : objects.keySet()) {
                        if (each.startsWith(prefix)) {
                            list.append(each).append('\n');
                        }
                    }
                    reply(ex, 200, list.toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    byte[] data = objects.get(object);
                    reply(ex, data != null ? 200 : 404, data);
                }
                return;
            default:
                reply(ex, 405, null);
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
