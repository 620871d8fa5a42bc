package unnamed;

/** One app of the suite that the hub keeps up to date. */
public final class HubApp {
    public final String packageName;
    public final String shortName;
    public final String displayName;

    public HubApp(String packageName, String shortName, String displayName) {
        this.packageName = packageName;
        this.shortName = shortName;
        this.displayName = displayName;
    }
}
