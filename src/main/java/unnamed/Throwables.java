package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Throwables {
    public static String stackTraceToString(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
