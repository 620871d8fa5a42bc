/*
 * Gathers surfaces, options, a template, dynamic ranges and capture callbacks, then build copies
 * the surfaces and lists into a CaptureSpec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds a CaptureSpec (CameraX CaptureConfig.Builder); -1 is the unset template. */
public final class CaptureSpecBuilder {
    public Set surfaces = new HashSet<>();
    public CameraConfig options = ConfigBuilder.create();
    public int templateType = -1;
    public final List dynamicRanges = new ArrayList<>();
    public final List cameraCaptureCallbacks = new ArrayList<>();

    public void addDynamicRanges(List ranges) {
        // Skips any range already present, so the first-seen order holds and a repeated range is
        // added once.
        for (Object r : ranges) if (!dynamicRanges.contains(r)) dynamicRanges.add(r);
    }

    /** Adds the options of a config (a ConfigAction's too), later values replacing earlier ones. */
    public void addOptions(Object config) {
        // A ConfigAction contributes its wrapped config; any other argument that is not a
        // CameraConfig fails the cast.
        CameraConfig from = config instanceof ConfigAction ? ((ConfigAction) config).config : (CameraConfig) config;
        // Keys are matched by id, so a later value for the same id replaces the earlier one.
        options.options.putAll(from.options);
    }

    public void addCameraCaptureCallback(Object callback) {
        // Adds a callback only if no equal one is already listed.
        if (!cameraCaptureCallbacks.contains(callback)) cameraCaptureCallbacks.add(callback);
    }

    public CaptureSpec build() {
        // Copies the surfaces and both lists so that later builder changes never reach the built
        // spec.
        return new CaptureSpec(new HashSet<>(surfaces), ImmutableOptions.from(options), templateType, new ArrayList<>(dynamicRanges), new ArrayList<>(cameraCaptureCallbacks));
    }
}
