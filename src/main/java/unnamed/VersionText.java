package unnamed;

public final class VersionText {
    public static String display(String versionName) {
        throw new UnsupportedOperationException("version display (updates issue)");
    }
}
