package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ShareActions {
    /** Copies the rest of in to out and returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buf)) >= 0; total += n) {
            out.write(buf, 0, n);
        }
        return total;
    }
}
