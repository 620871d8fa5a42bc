package uniffi.croft_plus_ffi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

// Stand-in for the native engine's bucket client: the configured store-and-forward bucket over HTTP.
/** The settings (endpoint, name, key, secret) are kept in croft_plus/bucket.properties. */
final class Bucket {
    private final File file;
    private final Properties props = new Properties();

    Bucket(File dataDir) throws IOException {
        file = new File(dataDir, "croft_plus/bucket.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            }
        }
    }

    synchronized void configure(String endpoint, String name, String key, String secret) throws IOException, PlusException {
        if (!endpoint.matches("https?://\\S+") || name.isEmpty()) {
            throw new PlusException.Failed("bucket endpoint and name are needed");
        }
        props.setProperty("endpoint", endpoint.replaceAll("/+$", ""));
        props.setProperty("name", name);
        props.setProperty("key", key);
        props.setProperty("secret", secret);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        }
    }

    synchronized boolean configured() {
        return props.getProperty("endpoint") != null;
    }

    synchronized void clear() {
        props.clear();
        file.delete();
    }

    void put(String object, byte[] data) throws PlusException {
        request("PUT", object, data);
    }

    /** The object's bytes, or null when the bucket doesn't hold it. */
    byte[] get(String object) throws PlusException {
        return request("GET", object, null);
    }

    boolean has(String object) throws PlusException {
        return request("HEAD", object, null) != null;
    }

    /** True when the object was held and is now removed. */
    boolean delete(String object) throws PlusException {
        return request("DELETE", object, null) != null;
    }

    List<String> list(String prefix) throws PlusException {
        byte[] listing = request("GET", "?prefix=" + encode(prefix), null);
        if (listing == null) {
            throw new PlusException.Failed("no such bucket");
        }
        List<String> names = new ArrayList<>();
        for (String line : new String(listing, StandardCharsets.UTF_8).split("\n")) {
            if (!line.isEmpty()) {
                names.add(line);
            }
        }
        return names;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    // Null for a missing object (404); any other refusal, or no answer, fails.
    private byte[] request(String method, String object, byte[] body) throws PlusException {
        String endpoint;
        String auth;
        String name;
        synchronized (this) {
            if (!configured()) {
                throw new PlusException.Failed("bucket not configured");
            }
            endpoint = props.getProperty("endpoint");
            name = props.getProperty("name");
            auth = props.getProperty("key") + ":" + props.getProperty("secret");
        }
        String path = object.startsWith("?") ? object : encode(object);
        HttpURLConnection http = null;
        try {
            http = (HttpURLConnection) new URL(endpoint + "/" + encode(name) + "/" + path).openConnection();
            http.setConnectTimeout(5000);
            http.setReadTimeout(10000);
            http.setRequestMethod(method);
            http.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
            if (body != null) {
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = http.getResponseCode();
            if (code == 404) {
                return null;
            }
            if (code >= 300) {
                throw new PlusException.Failed("bucket refused " + method + " (" + code + ")");
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (!method.equals("HEAD") && code != 204) {
                try (InputStream in = http.getInputStream()) {
                    in.transferTo(data);
                }
            }
            return data.toByteArray();
        } catch (IOException e) {
            throw new PlusException.Failed("bucket unreachable: " + e.getMessage());
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }
}
