package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class ContactActions {
    /** Reads the rest of the reader as text. */
    public static String readAll(Reader reader) throws IOException {
        StringBuilder out = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = reader.read(buf)) >= 0; ) out.append(buf, 0, n);
        return out.toString();
    }
}
