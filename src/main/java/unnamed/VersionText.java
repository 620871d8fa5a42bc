package unnamed;

public final class VersionText {
    /** The version name as shown: build metadata after a '+' is left out. */
    public static String display(String versionName) {
        int cut = versionName.indexOf('+');
        return (cut > 0 ? versionName.substring(0, cut) : versionName).trim();
    }
}
