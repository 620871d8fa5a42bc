package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Plus screens' pieces; the diagnostics list here. */
public final class PlusScreens {
    private PlusScreens() {}

    /** Adds one diagnostics entry (passed, text) and publishes the list so far. */
    public static void appendEntry(List report, MutableValue entries, boolean ok, String text) {
        report.add(new ValuePair(ok, text));
        entries.setValue(new ArrayList(report));
    }
}
