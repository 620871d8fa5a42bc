package unnamed;

import java.util.List;

/** The LAN check's rules: a suite app's version against the one this app expects. */
public final class LanChecks {
    public static final List<String> ENTRIES = List.of("apps", "network", "computers");

    private LanChecks() {}

    /** Whether version is at least expected, compared number by number ("1.10" after "1.9"); no expectation passes any version. */
    public static boolean isCurrent(String version, String expected) {
        if (expected == null) return true;
        String[] a = version.split("\\D+"), b = expected.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0, y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) return x > y;
        }
        return true;
    }
}
