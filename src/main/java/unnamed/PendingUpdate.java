package unnamed;

/** A pair: a hub app with the verified manifest of its available update, or a code with its seconds left. */
public class PendingUpdate extends ValuePair {
    public final Object hubApp, code;
    public final Object manifest, count;

    public PendingUpdate(Object hubApp, Object manifest) {
        super(hubApp, manifest);
        this.hubApp = code = hubApp;
        this.manifest = count = manifest;
    }
}
