package unnamed;

/** A hub app with the verified manifest of its available update. */
public final class PendingUpdate extends ValuePair {
    public final Object hubApp;
    public final Object manifest;

    public PendingUpdate(Object hubApp, Object manifest) {
        super(hubApp, manifest);
        this.hubApp = hubApp;
        this.manifest = manifest;
    }
}
