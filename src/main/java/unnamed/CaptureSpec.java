/*
 * Holds one capture request's surfaces, options, template type, dynamic ranges and capture
 * callbacks, each field fixed once constructed.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** One capture request's settings (CameraX CaptureConfig). */
public final class CaptureSpec {
    public final Set surfaces;
    public final ImmutableOptions implementationOptions;
    /**
     * When built by CaptureSpecBuilder, -1 means no template was chosen.
     */
    public final int templateType;
    public final List dynamicRanges;
    public final List cameraCaptureCallbacks;

    /**
     * Keeps the collections it is given as they are; the builder passes fresh copies.
     */
    public CaptureSpec(Set surfaces, ImmutableOptions implementationOptions, int templateType, List dynamicRanges, List cameraCaptureCallbacks) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.dynamicRanges = dynamicRanges;
        this.cameraCaptureCallbacks = cameraCaptureCallbacks;
    }
}
