package uniffi.croft_plus_ffi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// Stand-in for libcroft_plus_ffi: one area's state, a JSON object in a file under the engine's directory.
final class JsonFile {
    private final File file;
    final JSONObject root;

    JsonFile(EngineState engine, String name) throws IOException, JSONException {
        file = new File(engine.home(), name);
        root = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject();
    }

    void save() throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        Files.write(tmp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** A phone number as its digits, so "+1 (555) 010" and "1555010" name one person; else the text itself. */
    static String digits(String number) {
        String d = number.replaceAll("[^0-9]", "");
        return d.isEmpty() ? number.trim() : d;
    }
}
