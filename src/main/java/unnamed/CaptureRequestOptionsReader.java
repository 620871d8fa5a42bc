/*
 * Copies each option whose id starts with the request-option prefix from a config into a fresh
 * bundle and drops the others.
 */
package unnamed;

import java.util.Map;

/** Picks the capture request options out of a use case's options (CameraX CaptureRequestOptions.Builder.from). */
public final class CaptureRequestOptionsReader {
    private final RequestOptionsBundle bundle = new RequestOptionsBundle();

    public static CaptureRequestOptionsReader from(CameraConfig config) {
        CaptureRequestOptionsReader reader = new CaptureRequestOptionsReader();
        for (Map.Entry<CameraKey, Object> e : config.options.entrySet()) {
            // Entries are visited in the config's insertion order, and the bundle holds the same
            // value objects.
            if (e.getKey().id.startsWith(ConfigAction.REQUEST_OPTION_PREFIX)) reader.bundle.options.put(e.getKey(), e.getValue());
        }
        return reader;
    }

    /**
     * Returns the same bundle on every call, so a change made through one result shows in all of
     * them.
     */
    public RequestOptionsBundle build() {
        return bundle;
    }
}
