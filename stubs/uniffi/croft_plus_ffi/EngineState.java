package uniffi.croft_plus_ffi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

// Stand-in for libcroft_plus_ffi: the engine's state for one data directory.
/**
 * Every object opened on the same directory shares one state, until its files are deleted. The
 * identity key pair (Ed25519) is made once and kept, with the server settings, in
 * croft_plus/engine.properties under the directory.
 */
final class EngineState {
    private static final HashMap<String, EngineState> BY_DIR = new HashMap<>();

    /** The app build this device advertises to its peers; 0 shares none. */
    static volatile int ownBuild;

    private final File file;
    private final Properties props = new Properties();
    Hello hello;
    Groups groups;
    Circles circles;
    /** The data directory, where the transport keeps its state. */
    final File dataDir;

    private EngineState(File dataDir) throws IOException, GeneralSecurityException {
        this.dataDir = dataDir;
        file = new File(dataDir, "croft_plus/engine.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            }
        }
        if (props.getProperty("public") == null) {
            KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
            byte[] spki = pair.getPublic().getEncoded();
            // The raw key is the last 32 bytes of its X.509 encoding.
            props.setProperty("public", hex(spki, spki.length - 32, 32));
            props.setProperty("private", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            save();
        }
    }

    static EngineState forDir(String dataDir) throws IOException, GeneralSecurityException {
        String key = new File(dataDir).getCanonicalPath();
        synchronized (BY_DIR) {
            EngineState state = BY_DIR.get(key);
            if (state == null || !state.file.exists()) {
                state = new EngineState(new File(key));
                BY_DIR.put(key, state);
            }
            return state;
        }
    }

    private void save() throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            props.store(out, null);
        }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    String publicHex() {
        return props.getProperty("public");
    }

    /** The engine's own directory under the data directory, where each area keeps its state. */
    File home() {
        return file.getParentFile();
    }

    /** Names this installation to the server: derived from the identity, so it is kept with it. */
    String deviceId() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("device:" + publicHex()).getBytes());
        return hex(digest, 0, 8);
    }

    synchronized PlusStatus status() throws GeneralSecurityException {
        String address = props.getProperty("address", "");
        // No sign-in or enrolment succeeds here, so no number is enrolled and the plan is off.
        return new PlusStatus(!address.isEmpty(), address, "", false, deviceId());
    }

    synchronized void configure(String address, String key) throws IOException {
        props.setProperty("address", address);
        props.setProperty("key", key);
        save();
    }

    /**
     * Sixty digits in twelve groups of five, the same on both sides: a hash of the two public keys
     * in sorted order. Empty for a peer that isn't a public key in hex.
     */
    String safetyNumber(String peerHex) throws GeneralSecurityException {
        String peer = peerHex.toLowerCase(Locale.ROOT);
        if (!peer.matches("[0-9a-f]{64}")) {
            return "";
        }
        String own = publicHex();
        String pair = own.compareTo(peer) < 0 ? own + peer : peer + own;
        byte[] digest = MessageDigest.getInstance("SHA-512").digest(pair.getBytes());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            long chunk = 0L;
            for (int j = 0; j < 5; j++) {
                chunk = (chunk << 8) | (digest[i * 5 + j] & 0xFF);
            }
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.ROOT, "%05d", chunk % 100000L));
        }
        return sb.toString();
    }

    static String hex(byte[] bytes, int from, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            sb.append(String.format(Locale.ROOT, "%02x", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
